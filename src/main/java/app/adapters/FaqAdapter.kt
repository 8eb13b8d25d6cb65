/*
 * Shows a list of Faq items in a RecyclerView, one FaqItemBaseBinding row per item, with the row's
 * item variable set on bind. The list starts empty and is filled only through setData.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.FaqItemBaseBinding
import weather.model.Faq

class FaqAdapter : RecyclerView.Adapter<FaqAdapter.ViewHolder>() {

    private var data = ArrayList<Faq>()

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = FaqItemBaseBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Keeps the caller's list itself rather than a copy, then rebinds every row, so later edits to
     * that list only appear after another notify call.
     */
    fun setData(data: ArrayList<Faq>) {
        this.data = data
        notifyDataSetChanged()
    }

    class ViewHolder(
            private var binding: FaqItemBaseBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Faq) {
            binding.setItem(item)
        }
    }
}
