package o

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brisania.rewarded_play.R

/**
 * The inbox's list (MessagesFragment): one row a message with its title and body; a tap on a row
 * tells the listener which message it was. Written from the screen, which hands it the messages.
 */
class MessagesAdapter(context: Context, private val listener: MessageClickListener) :
    RecyclerView.Adapter<MessagesAdapter.MessageHolder>() {
    private val inflater = LayoutInflater.from(context)
    private val items = ArrayList<Message>()

    fun updateItems(messages: List<Message>) {
        items.clear()
        items.addAll(messages)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MessageHolder(inflater.inflate(R.layout.element_message, parent, false))

    override fun onBindViewHolder(holder: MessageHolder, position: Int) {
        val message = items[position]
        holder.title?.text = message.title.sanitize()
        holder.body?.text = message.body.sanitize()
        holder.itemView.setOnClickListener { listener.onMessageClick(message) }
    }

    override fun getItemCount() = items.size

    class MessageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView? = view.findViewById<TextView>(R.id.element_message_title)
        val body: TextView? = view.findViewById<TextView>(R.id.element_message_body)
    }
}
