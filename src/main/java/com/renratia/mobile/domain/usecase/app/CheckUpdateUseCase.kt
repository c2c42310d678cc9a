/*
 * Checks the app's Google Play details page with Jsoup for a newer release than the built-in
 * version string. execute emits Loading, then Success with true only when the page lists a higher
 * version. checkUpdate does blocking network I/O, so it depends on FlowUseCase's IO dispatcher.
 */
package com.renratia.mobile.domain.usecase.app

import com.renratia.mobile.domain.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import th.co.renratia.core.platform.ResultState
import th.co.renratia.core.thread.Dispatcher
import javax.inject.Inject

class CheckUpdateUseCase @Inject constructor(
    dispatcher: Dispatcher
) : FlowUseCase<Unit, Boolean>(dispatcher.io()) {

    override fun execute(params: Unit): Flow<ResultState<Boolean>> = flow {
        emit(ResultState.Loading())
        emit(ResultState.Success(checkUpdate()))
    }

    private fun checkUpdate(): Boolean {
        var need = false
        try {
            val doc: Document? = Jsoup.connect("https://play.google.com/store/apps/details?id=th.co.renratia.app&hl=en")
                .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                .referrer("http://www.google.com")
                .timeout(30000)
                .get()

            // Starts equal to the built-in version, so if no "Current Version" label is found the
            // comparison below gives false.
            var latestVersion = "2.20.1"
            if (doc != null) {
                val elements = doc.getElementsContainingOwnText("Current Version")
                for (element in elements) {
                    if (element.siblingElements() != null) {
                        val sibElements = element.siblingElements()
                        for (sibElement in sibElements) {
                            // Each sibling overwrites the value, so the text of the last sibling
                            // of the last matching element wins.
                            latestVersion = sibElement.text()
                        }
                    }
                }
            }

            val digits = "2.20.1"
            if (value(digits) < value(latestVersion)) need = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return need
    }

    // Turns a dotted version string into a number, each part weighted by 100
    private fun value(string: String): Long {
        val text = string.trim { it <= ' ' }
        if (text.contains(".")) {
            val index = text.lastIndexOf(".")
            // Splits at the last dot and recurses on the left part, so "2.20.1" becomes
            // (2*100+20)*100+1 = 22001.
            return value(text.substring(0, index)) * 100 + value(text.substring(index + 1))
        }
        return text.toLong()
    }
}
