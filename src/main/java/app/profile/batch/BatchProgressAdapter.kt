/*
 * Lists batch progress entries as text rows, reporting taps and, when editable, long presses to a
 * Callback. The adapter keeps its own copy of the items and hands the current callback to each
 * holder at bind time, so rows bound before setCallback have no callback until they are bound
 * again.
 */
package app.profile.batch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.thor.wwubm.R

class BatchProgressAdapter(val editable: Boolean): RecyclerView.Adapter<BatchProgressViewHolder>(){

    private var callback:Callback? = null

    private var items: ArrayList<BatchProgressModel> =  ArrayList(0)

    /**
     * Replaces the adapter's own list, so later changes to the caller's list do not show until
     * setItems is called again.
     */
    fun setItems( items: ArrayList<BatchProgressModel>){
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) {
        holder.bind(items[position], callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchProgressViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_user_profile_batch_item, parent, false)
        return BatchProgressViewHolder(view, editable)
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    interface Callback{
        fun onActionSelected(mark: Boolean, label: String)
        fun onBatchSelected( id: Int, name: String, position: Int, label:String )
    }

}

class BatchProgressViewHolder(view: View, val editable: Boolean): RecyclerView.ViewHolder(view){

    fun bind(model: BatchProgressModel, callback: BatchProgressAdapter.Callback?){
        (itemView as TextView).text = model.name
        itemView.setOnClickListener { callback?.onBatchSelected(model.id, model.name, layoutPosition, model.label) }
        if (editable) itemView.setOnLongClickListener {
            // A long press flips the row's activated state and reports the new value, so a second
            // long press deselects the row.
            it.isActivated = !it.isActivated
            callback?.onActionSelected(it.isActivated, model.label)
            true
        }
    }
}
