/*
 * Models delivery scheduling as a list of days, each with a date string and its time slots. Each
 * slot has a price, time, id and enabled flag. Slots also carry title and isHeader, which are
 * marked @Transient so that serializers which honour transient fields skip them. This lets header
 * rows share the same list as real slots.
 */
package com.dev.pimmer.models

class DeliveryTimeModel : ArrayList<DeliveryTimeModel.DeliveryTimeModelItem>(){
    /**
     * Each override only delegates to ArrayList, so list behaviour matches a plain ArrayList.
     */
    override fun contains(element: DeliveryTimeModelItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: DeliveryTimeModelItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: DeliveryTimeModelItem): Int {
        return super.lastIndexOf(element)
    }


    override fun remove(element: DeliveryTimeModelItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): DeliveryTimeModelItem {
        return super.removeAt(index)
    }

    /**
     * DeliveryTimeModelItem
     * dateDelivery - дата доставки
     * items - список доступных слотов времени
     */
    data class DeliveryTimeModelItem(
        val dateDelivery: String = "",
        val items: List<Item>,
    ) {
        /**
         * Item
         * deliveryTime - время доставки
         * deliveryTimeId - Id времени доставки
         * enabled - признак доступности
         *
         * title - для хедеров
         * isHeader -для хедеров
         */
        data class Item(
            val deliveryPrice: String = "",
            val deliveryTime: String = "",
            val deliveryTimeId: String = "",
            val enabled: Boolean = false,

            @Transient val title: String = "",
            @Transient val isHeader: Boolean = false
        )
    }
}
