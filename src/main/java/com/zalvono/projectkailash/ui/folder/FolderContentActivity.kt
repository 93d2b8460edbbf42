package com.zalvono.projectkailash.ui.folder

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.ui.BaseActivity

/**
 * The folders of the home space on a screen of their own; Back goes up a folder before it closes
 * the screen.
 */
class FolderContentActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_folder_content)
        val toolbar = findViewById<Toolbar>(R.id.folder_content_toolbar)
        setSupportActionBar(toolbar)
        setTitle(R.string.str_folders)
        toolbar.setNavigationIcon(R.drawable.bt_back)
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.folder_content_container, FolderFragment())
                .commit()
        }
    }
}
