/*
 * Gives each entry the text that CommonItemAdapter shows and filters on.
 */
package th.co.renratia.core.widget.bottomsheet

interface Item {
    val display: String
}
