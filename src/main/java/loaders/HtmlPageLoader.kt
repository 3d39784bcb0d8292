package loaders

import androidx.fragment.app.Fragment

/**
 * PageLoader with the html before the fragment.
 */
class HtmlPageLoader(code: Int, html: String, fragment: Fragment) : Runnable by PageLoader(code, fragment, html)
