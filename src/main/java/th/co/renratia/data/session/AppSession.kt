/*
 * Implements SessionProvider by forwarding every property get and set to BnlApplication, so all
 * AppSession instances share one state and keep none themselves.
 */
package th.co.renratia.data.session

import th.co.renratia.app.BnlApplication

class AppSession : SessionProvider {
    override var token: String
        get() = BnlApplication.token
        set(value) { BnlApplication.token = value }

    override var appToken: String
        get() = BnlApplication.appToken
        set(value) { BnlApplication.appToken = value }

    override var userId: String
        get() = BnlApplication.userId
        set(value) { BnlApplication.userId = value }
}
