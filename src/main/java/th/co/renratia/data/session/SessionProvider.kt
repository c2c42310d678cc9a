/*
 * Declares the mutable session strings that callers read and write through one contract.
 */
package th.co.renratia.data.session

interface SessionProvider {
    var token: String
    var appToken: String
    var userId: String
}
