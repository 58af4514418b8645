/*
 * Shows card or GIF previews from either a plain list or a JSONArray, with share and save buttons
 * on each row. CardPreviewHolder.setData draws each item: a Firebase StorageReference is rebuilt
 * from the default storage root using its path, and a String goes to Util with the R.raw.load
 * placeholder. The isGif flag, fixed at construction, picks whether the buttons call the GIF
 * handlers or the card handlers.
 */
package com.norvaro.namephotooncake.ui.main.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvaro.namephotooncake.R
import com.norvaro.namephotooncake.databinding.CardPreviewRowBinding
import com.norvaro.namephotooncake.util.Util
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.ktx.storage
import org.json.JSONArray

class CardPreviewAdapter(
    val activity: Activity,
    val list: List<Any>?,
    val jsonArray: JSONArray?,
    val isGif: Boolean
) : RecyclerView.Adapter<CardPreviewAdapter.CardPreviewHolder>() {

    private var layoutInflater: LayoutInflater? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardPreviewHolder {
        if (layoutInflater == null) layoutInflater = LayoutInflater.from(parent.context)
        return CardPreviewHolder(
            CardPreviewRowBinding.inflate(layoutInflater!!, parent, false)
        )
    }

    /**
     * When both sources are given, the list sets the row count and both entries are bound in turn,
     * so the JSON entry is the one left showing.
     */
    override fun onBindViewHolder(holder: CardPreviewHolder, position: Int) {
        list?.let {
            holder.setData(it[position])
        }
        jsonArray?.let {
            holder.setData(it.get(position))
        }
    }

    /**
     * The list takes priority over the JSON array, and with neither source the adapter has no
     * rows.
     */
    override fun getItemCount(): Int {
        if (list == null) {
            if (jsonArray == null) return 0
            return jsonArray.length()
        }
        return list.size
    }

    /**
     * Only the list is read, so on an adapter built from the JSON array alone this returns null.
     */
    fun getCurrentItem(index: Int): Any? {
        return list?.get(index)
    }

    fun getImageView(index: Int): Any? {
        return list?.get(index)
    }

    inner class CardPreviewHolder(val b: CardPreviewRowBinding) :
        RecyclerView.ViewHolder(b.root) {
        /**
         * Values that are neither StorageReference nor String leave the image as it was, but the
         * buttons below are still wired.
         */
        fun setData(s: Any) {
            if (s is StorageReference) {
                val path = Firebase.storage.reference.child(s.path)
                Util.setImage(activity, path, b.iv)
            } else if (s is String) {
                Util.setImageWithPlaceHolder(activity, s, b.iv, R.raw.load)
            }

            // The reference is rebuilt at click time, so the handler receives one made from the
            // default storage instance and not the stored object.
            b.share.setOnClickListener {
                var item = s
                if (item is StorageReference) {
                    item = Firebase.storage.reference.child(item.path)
                }
                if (isGif) shareGIF(item)
                else shareCard(item)
            }

            b.save.setOnClickListener {
                var item = s
                if (item is StorageReference) {
                    item = Firebase.storage.reference.child(item.path)
                }
                if (isGif) saveGIF(item)
                else saveCard(item)
            }
        }

        private fun saveCard(ob: Any) {
        }

        private fun shareCard(ob: Any) {
        }

        private fun saveGIF(ob: Any) {
        }

        private fun shareGIF(ob: Any) {
        }
    }
}
