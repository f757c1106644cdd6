package app.dashboard

import com.elnevio.android.data.networks.WebResponse

/** A response body read without knowing its data type; the dispatcher casts data per kind. */
typealias AnyWebResponse = WebResponse<*>
