package app.web

import android.os.Bundle

interface WebListener {
    fun getDisplayModeExtras(): Bundle
}
