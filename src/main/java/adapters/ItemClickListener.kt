/*
 * Routes a tap on a home menu row to the adapter's callback with a type string chosen by kind: 0
 * for the header card, 1 for the first child card, any other value for the second.
 */
package adapters

import android.view.View
import app.model3.HomeMainModel

class ItemClickListener(val holder: MenuViewHolder, val adapter: HomeAdapter, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(kind){
            0 -> {
                // bindingAdapterPosition is -1 (RecyclerView.NO_POSITION) when the holder has no
                // current position in the adapter, and in that case the tap is dropped.
                val adapterPosition: Int = holder.bindingAdapterPosition
                if (adapterPosition != -1) {
                    val obj: HomeMainModel = adapter.items[adapterPosition]

                    // A header-kind tap on a row that is not a header does nothing.
                    if (obj.isHeader!=null && obj.isHeader!!) {
                        adapter.callback.invoke(obj.type)
                    }
                }
            }
            1 ->{
                val adapterPosition: Int = holder.bindingAdapterPosition
                if (adapterPosition != -1) {
                    val obj: HomeMainModel = adapter.items[adapterPosition]

                    if (obj.childModel1!=null) {
                        adapter.callback.invoke(obj.childModel1!!.type)
                    }
                }
            }
            else ->{
                val adapterPosition: Int = holder.bindingAdapterPosition
                if (adapterPosition != -1) {
                    val obj: HomeMainModel = adapter.items[adapterPosition]

                    if (obj.childModel2!=null) {
                        adapter.callback.invoke(obj.childModel2!!.type)
                    }
                }
            }
        }
    }
}
