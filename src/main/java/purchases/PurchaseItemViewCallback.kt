package purchases

/** Told whether a ticket's auto-repurchase change was taken (My tickets' purchaseTicket). */
fun interface PurchaseItemViewCallback {
    fun rePurchaseResult(success: Boolean)
}
