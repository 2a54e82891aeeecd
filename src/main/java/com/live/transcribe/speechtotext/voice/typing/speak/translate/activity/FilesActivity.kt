/*
 * Screen that lists every .txt file found recursively under the app's LiveTranscribe folder and
 * lets the user delete one after confirming. onCreate sets up the layout manager, then walkdir
 * fills fileDataList and attaches the adapter, then the banner is loaded. A menu click on a row
 * opens the confirmation dialog, and a confirmed delete removes the file from disk, then from
 * fileDataList at the same index, then from the adapter. fileDataList is the list shared by the
 * adapter and the delete path, so its indexes must stay in step with adapter positions.
 */
package com.live.transcribe.speechtotext.voice.typing.speak.translate.activity

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.live.transcribe.speechtotext.voice.typing.speak.translate.R
import com.live.transcribe.speechtotext.voice.typing.speak.translate.model.Files
import com.live.transcribe.speechtotext.voice.typing.speak.translate.showBanner
import java.io.File

class FilesActivity : AppCompatActivity(), WordListAdapter.OnItemClickListener {

    var recyclerView: RecyclerView? = null
    var adapter: WordListAdapter? = null
    var fileData: Files? = null
    /**
     * Filled only by walkdir and shrunk only by a confirmed delete; each removal is followed by a
     * matching adapter notification.
     */
    val fileDataList = arrayListOf<Files>()
    var adapter2 : WordListAdapter? = null

    companion object {
        var adCountSavedFile = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_files)

        val back = findViewById<AppCompatImageView>(R.id.image_back)
        back.setOnClickListener(View.OnClickListener { onBackPressed() })

        recyclerView = findViewById(R.id.recyclerView)
        val lm = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // reverseLayout shows the last entry of fileDataList first on screen; beyond that the
        // order follows listFiles, which gives no set order.
        lm.reverseLayout = true
        lm.stackFromEnd = true
        recyclerView!!.layoutManager = lm

        // If the folder does not exist, listFiles returns null, no adapter is ever attached and
        // the screen stays empty.
        walkdir(File("${getExternalFilesDir("")}/LiveTranscribe"))


        showBanner(findViewById(R.id.adViewFiles))


    }

    /**
     * Each recursive call for a subfolder builds and attaches its own adapter over the same shared
     * list, and the outermost call attaches last, so its adapter is the one kept. Any exception is
     * caught and ignored, which leaves whatever was collected before it.
     */
    fun walkdir(dir: File) {
        try {
            val listFile = dir.listFiles()
            if (listFile != null) {
                for (i in listFile.indices) {
                    if (listFile[i].isDirectory) {
                        walkdir(listFile[i])
                    } else {
                        // The suffix match is case-sensitive, so a name ending in ".TXT" is
                        // skipped.
                        if (listFile[i].name.endsWith(".txt")) {
                            fileData = Files(
                                    listFile[i].name,
                                    listFile[i].path,
                                    listFile[i].lastModified()
                            )
                            fileDataList.add(fileData!!)
                        }
                    }
                }
                adapter2 = WordListAdapter(this, fileDataList, this@FilesActivity)
                adapter2!!.notifyDataSetChanged()
                recyclerView!!.setAdapter(adapter2)
            }
        } catch (e: java.lang.Exception) {
        }
    }

    override fun onMenuitemClick(position: Int) {

        // The clicked position is used directly as an index into fileDataList.
        showAlartDiloge(fileDataList.get(position).title, fileDataList.get(position).path, position)


    }

    override fun onItemClicked(user: Files) {

    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * title is used only in the toasts, path for the delete, and position for removing the row.
     */
    fun showAlartDiloge(title: String, path: String, position: Int) {
        val builder = AlertDialog.Builder(this)

        builder.setMessage("Do you want to delete this file?")
        builder.setIcon(R.mipmap.ic_launcher)
        builder.setCancelable(true)
        builder.setPositiveButton("Yes",
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, id: Int) {

                        var file: File = File(path)
                        var del : Boolean
                        // If the file has already gone, nothing is removed, no toast appears and
                        // the dialog just closes.
                        if (file.exists()) {
                            del = file.delete()
                            if (del) {


                                // The list shrinks before notifyItemRemoved, so the adapter sees
                                // the new size when it updates.
                                fileDataList.removeAt(position)
                                adapter2!!.notifyItemRemoved(position)
                                Toast.makeText(this@FilesActivity, "${title} is Deleted", Toast.LENGTH_SHORT).show()
                            } else {

                                Toast.makeText(this@FilesActivity, "${title} is not Deleted", Toast.LENGTH_SHORT).show()
                            }
                        }


                        dialog.cancel()
                    }
                })

        builder.setNegativeButton("No",
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, id: Int) {
                        dialog.cancel()
                    }
                })

        var alert: AlertDialog = builder.create()

        alert.show()
    }
}
