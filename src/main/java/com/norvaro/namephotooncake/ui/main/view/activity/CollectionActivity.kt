/*
 * Shows saved images in a pager and lets the user share or delete the one on screen. onCreate
 * fills one list, either from a single "imagePath" extra or from the Collection folder under the
 * app's external files directory, and hands that same list to the adapter. The share and delete
 * handlers read the file path at the pager's current position, so list order must match the pager
 * pages. A successful delete removes that entry and refreshes the adapter, showing the empty
 * message when nothing is left.
 */
package com.norvaro.namephotooncake.ui.main.view.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.norvaro.namephotooncake.databinding.FragmentCollectionBinding
import com.norvaro.namephotooncake.ui.main.adapter.MyCollectionAdapter
import com.norvaro.namephotooncake.util.AdUtils
import com.norvaro.namephotooncake.util.ShareUtils
import com.norvaro.namephotooncake.util.Util
import java.io.File

class CollectionActivity : AppCompatActivity() {

    private lateinit var b: FragmentCollectionBinding
    private var list: ArrayList<String> = ArrayList()
    private lateinit var adapter: MyCollectionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b = FragmentCollectionBinding.inflate(layoutInflater)
        setContentView(b.root)

        val imagePath: String? = intent?.getStringExtra("imagePath")

        b.toolbar.toolbar.title = "Downloads"
        Util.setUpToolbar(this, b.toolbar.toolbar, true)

        if (imagePath == null) {
            list.clear()
            list.addAll(getCollection())
        } else {
            // A single passed-in image replaces the list before the adapter is built, and hiding
            // delete keeps update() from ever running on it.
            list = ArrayList()
            list.add(imagePath)
            b.delete.visibility = View.GONE
        }

        if (list.isNotEmpty()) {
            AdUtils.showBanner(this, b.adContainer.adContainer)
        } else {
            b.btnLayout.visibility = View.GONE
            b.msg.visibility = View.VISIBLE
        }

        // The adapter gets this same list object, so removals in update() appear after
        // notifyDataSetChanged without building a new adapter.
        adapter = MyCollectionAdapter(list)
        b.vp.adapter = adapter
    }

    private fun getCollection(): List<String> {
        val list: MutableList<String> = ArrayList()
        val path = getExternalFilesDir(null).toString() + "/Collection"
        val directory = File(path)
        if (directory.exists()) {
            val files = directory.listFiles()
            for (f in files) {
                list.add(f.path)
            }
        }
        // Reversed from the order listFiles returns, so [a, b, c] becomes [c, b, a].
        return list.reversed()
    }

    fun share(v: View) {
        val f = list[b.vp.currentItem]
        val file = File(f)
        val final = ShareUtils.getProviderUri(this, file)
        ShareUtils.shareImage(this, final, null)
    }

    fun shareOnWhatsApp(v: View) {
        val f = list[b.vp.currentItem]
        val file = File(f)
        val final = ShareUtils.getProviderUri(this, file)
        // Same as share, but passes "com.whatsapp" where share passes null.
        ShareUtils.shareImage(this, final, "com.whatsapp")
    }

    fun delete(v: View) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Do you want delete ?")
        builder.setPositiveButton("Delete") { dialog, _ ->
            val f = list[b.vp.currentItem]
            val pic = File(f)
            if (pic.exists()) {
                if (pic.delete()) {
                    update()
                    Util.showMessage(v, "Item Deleted")
                } else Util.showMessage(v, "Failed to delete")
            } else Util.showMessage(v, "Item does not exist")
        }
        builder.setNegativeButton("Cancel") { dialog, _ ->
        }
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    private fun update() {
        // Uses the same currentItem index the dialog read the file path from, so the removed entry
        // is the deleted file.
        list.removeAt(b.vp.currentItem)
        adapter.notifyDataSetChanged()

        if (list.isEmpty()) {
            b.btnLayout.visibility = View.GONE
            b.msg.visibility = View.VISIBLE
        }
    }
}
