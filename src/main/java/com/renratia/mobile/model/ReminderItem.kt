/*
 * Pairs a product with its reminder start time, kept as a string.
 */
package com.renratia.mobile.model

class ReminderItem(var productItem: ProductItem, var startTime: String)
