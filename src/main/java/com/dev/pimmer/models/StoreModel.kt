/*
 * Groups a store's general info, payments, pickup, promo, settings, catalog, nested info lists and
 * contact, all defaulted, so StoreModel() builds an empty store. findInfoId reads only the info
 * lists.
 */
package com.dev.pimmer.models

data class StoreModel (
    val generalInfo : GeneralInfo = GeneralInfo(),
    var paymentSystems : List<PaymentSystem> = listOf(),
    val pickupOptions : List<PickupOption> = listOf(),
    val promo : List<Promo> = listOf(),
    val settings : Settings = Settings(),
    val catalog : StoreCatalogModel = StoreCatalogModel(),
    val info : List<List<Info>> = listOf(),
    val contact : Contact = Contact(
        typeContact = TypeContact.URL
    )

){
    // Returns the id of the first info entry of type "contacts", or null if there is none.
    fun findInfoId() : String?{
        var resultId: String? = null
        info.forEach { list ->
            for (infoItem in list) {
                if(infoItem.type == "contacts") {
                    resultId = infoItem.infoId
                    break
                }
            }
            // The break leaves only the inner for loop, so this check keeps forEach from scanning
            // later groups once a match is found.
            if(resultId!= null) return resultId
        }
        return resultId
    }
}
