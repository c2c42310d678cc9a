// Stand-in for the LINE SDK (com.linecorp.linesdk), which no registry serves: the profile of a
// LINE account, with only the members the app reads.
package com.linecorp.linesdk

import android.net.Uri

class LineProfile(
    val userId: String,
    val displayName: String,
    val pictureUrl: Uri?
)
