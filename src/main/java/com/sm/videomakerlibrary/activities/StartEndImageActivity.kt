/*
 * Shows a two-tab screen where the user picks one image to open the video and one to close it.
 * Each picture is held in the fragments' shared selectedImage fields. Next triggers a full-screen
 * ad, and the work runs in the ad's completion callback. Each selected image is copied into the
 * Collection folder, its path is added to KSUtil.videoPathList, and both selections are cleared.
 * The screen then hands the same three extras to SwapImageActivity and finishes.
 */
package com.sm.videomakerlibrary.activities

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.sm.smadlib.listeners.FullAdListener
import com.sm.videomakerlibrary.R
import com.sm.videomakerlibrary.fragment.EndImageFragment
import com.sm.videomakerlibrary.fragment.StartImageFragment
import com.sm.videomakerlibrary.utils.KSUtil
import com.sm.videomakerlibrary.utils.SMAds
import com.sm.videomakerlibrary.utils.ShareUtils
import com.sm.videomakerlibrary.utils.Utils
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

class StartEndImageActivity : AppCompatActivity() {
    private var startImageFragment: StartImageFragment? = null
    private var endImageFragment: EndImageFragment? = null
    private var tabLayout: TabLayout? = null
    private lateinit var nextButton: ImageView
    var catName = ""
    var accessKey = ""
    var secretKey = ""
    private lateinit var tvtitle: TextView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start_end_image)

        // getStringExtra gives null for a missing extra, and toString() turns that into the text
        // "null", so these fields never hold null.
        catName = intent.getStringExtra("catName").toString()
        accessKey = intent.getStringExtra("accessKey").toString()
        secretKey = intent.getStringExtra("secretKey").toString()
        println("catNameA $catName")

        tabLayout = findViewById(R.id.tab_tablayout)
        nextButton = findViewById(R.id.next)
        tvtitle = findViewById(R.id.tv_strt)
        ShareUtils.setStatusBarColor(window, this)

        nextButton.setOnClickListener {
            SMAds.showFullAds(this@StartEndImageActivity, object : FullAdListener {
                override fun onComplete(isAdDisplay: Boolean, adNetwork: String) {

                    // Runs in lifecycleScope, so the copies stop if the activity is destroyed. The
                    // start image is saved and awaited before the end image begins.
                    lifecycleScope.launch {
                        val startImagePath = StartImageFragment.selectedImage?.let { saveImage(it) }
                        val endImagePath = EndImageFragment.selectedImage?.let { saveImage(it) }

                        // The start path goes to index 0 and the end path is appended, so a list
                        // [a, b] becomes [start, a, b, end]. When no image was selected, the list
                        // is left as it was.
                        startImagePath?.let {
                            KSUtil.videoPathList.add(0, it)
                        }
                        endImagePath?.let {
                            KSUtil.videoPathList.add(it)
                        }

                        // These selections live on the fragment classes rather than on instances,
                        // so they are cleared here to keep them from carrying into the next visit.
                        StartImageFragment.selectedImage = null
                        EndImageFragment.selectedImage = null

                        val intent =
                            Intent(this@StartEndImageActivity, SwapImageActivity::class.java)
                        intent.putExtra("catName", catName)
                        intent.putExtra("accessKey", accessKey)
                        intent.putExtra("secretKey", secretKey)
                        startActivity(intent)
                        finish()
                    }
                }
            })

        }
        // Must run before replaceFragment below, because it creates both fragments. The first tab
        // is selected before the listener is attached, so no callback fires, which is why the
        // start fragment is shown explicitly.
        setupTabLayout()

        tabLayout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    setCurrentTabFragment(it.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        replaceFragment(startImageFragment)

        findViewById<ImageView>(R.id.iv_start_end_back).setOnClickListener { finish() }

    }

    private fun setupTabLayout() {
        startImageFragment = StartImageFragment()
        endImageFragment = EndImageFragment()
        // The category and keys are set on the fragment classes, not the instances, before either
        // fragment is displayed.
        StartImageFragment.catName = catName
        StartImageFragment.accessKey = accessKey
        StartImageFragment.secretKey = secretKey
        EndImageFragment.accessKey = accessKey
        EndImageFragment.secretKey = secretKey
        EndImageFragment.catName = catName
        tabLayout?.addTab(tabLayout!!.newTab().setText("In the Starting"), true)
        tabLayout?.addTab(tabLayout!!.newTab().setText("In the End"))

    }

    private fun setCurrentTabFragment(tabPosition: Int) {

        // Positions follow the order of addTab: 0 is the start tab and 1 is the end tab. Any other
        // position is ignored.
        when (tabPosition) {
            0 -> replaceFragment(startImageFragment)
            1 -> replaceFragment(endImageFragment)
        }
    }

    private fun replaceFragment(fragment: Fragment?) {
        val transaction = supportFragmentManager.beginTransaction()
        // With a null fragment, the transaction is still committed but carries only the
        // transition.
        if (fragment != null) {
            transaction.replace(R.id.frame_container, fragment)
        }
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        transaction.commit()
    }

    // Copies the fetched image into the app's Collection folder and returns the copy's path.
    private suspend fun saveImage(ob: Any): String = suspendCoroutine { continuation ->
        Utils.getFile(this, ob, object : Utils.DownloadFileListener {
            override fun onDownloadComplete(file: File?) {
                // Runs once the download finishes. The coroutine resumes only here, so it stays
                // suspended until the listener reports back.
                val file1 = File("${getExternalFilesDir(null)}/Collection")
                if (!file1.exists()) {
                    file1.mkdirs()
                }
                // The file name is the current time in milliseconds plus .png.
                val destFile =
                    File(file1.absolutePath, "${System.currentTimeMillis()}.png")
                // copyTo is called without overwrite, so it throws if the destination already
                // exists.
                file!!.copyTo(destFile)
                continuation.resume(destFile.absolutePath)
            }
        })
    }
}
