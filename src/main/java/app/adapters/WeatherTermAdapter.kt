/*
 * Shows a fixed list of WeatherTerm entries. Each row's term variable is bound from the
 * constructor's list and applied at once, so a recycled row shows its new term in the same frame.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.WeatherTermItemBinding
import weather.model.WeatherTerm

/**
 * The list is only read, by position; the adapter never changes or replaces it.
 */
class WeatherTermAdapter(
        private var items: ArrayList<WeatherTerm>
) : RecyclerView.Adapter<WeatherTermAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = WeatherTermItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(
            private var binding: WeatherTermItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: WeatherTerm) {
            binding.setTerm(item)
            binding.executePendingBindings()
        }
    }
}
