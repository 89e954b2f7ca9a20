/*
 * Robolectric test that registers itself as the adapter's callback, binds the second of two
 * batches and checks the row's text and what a click and a long click report back.
 */
package app.profile.batch

import android.widget.FrameLayout
import android.widget.TextView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BatchProgressAdapterTest : BatchProgressAdapter.Callback {
    /**
     * Records the arguments of the latest callback as a list, so one equality check covers every
     * value.
     */
    var last: Any? = null

    override fun onActionSelected(mark: Boolean, label: String) { last = listOf(mark, label) }
    override fun onBatchSelected(id: Int, name: String, position: Int, label: String) { last = listOf(id, name, position, label) }

    @Test fun showsSelectsAndMarksBatches() {
        val adapter = BatchProgressAdapter(true)
        adapter.setCallback(this)
        adapter.setItems(arrayListOf(BatchProgressModel(1, "A", "a"), BatchProgressModel(2, "B", "b")))
        val holder = adapter.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.bindViewHolder(holder, 1)
        assertEquals("B", (holder.itemView as TextView).text)
        holder.itemView.performClick()
        // Click reports the bound model's id, name and label plus the bound position, 1.
        assertEquals(listOf(2, "B", 1, "b"), last)
        holder.itemView.performLongClick()
        // Long click overwrites the click's record, passing true with the label.
        assertEquals(listOf(true, "b"), last)
    }
}
