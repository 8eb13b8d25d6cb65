/*
 * Shows a fixed list of MoonPhase items in a RecyclerView, binding each one to a
 * MoonPhaseItemBindingBase row as its viewModel variable. The list is given once in the
 * constructor, and the adapter has no method to replace it.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.MoonPhaseItemBindingBase
import weather.model.MoonPhase

class MoonPhaseAdapter(
        private var items: ArrayList<MoonPhase>) : RecyclerView.Adapter<MoonPhaseAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = MoonPhaseItemBindingBase.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(
            private var binding: MoonPhaseItemBindingBase
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MoonPhase) {
            binding.setViewModel(item);
            // Applies the binding at once rather than on the next frame, so a recycled row never
            // briefly shows the previous phase.
            binding.executePendingBindings()
        }
    }
}
