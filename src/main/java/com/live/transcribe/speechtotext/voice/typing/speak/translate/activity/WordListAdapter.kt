/*
 * Shows saved transcript files in a RecyclerView and lets the user open, share or read each one.
 * onBindViewHolder passes each Files entry to UserViewHolder.bind, which fills in the title and
 * date and wires four click targets. The row and the menu icon report to the OnItemClickListener,
 * the share icon builds a FileProvider URI, and the title reads the file's text through readFile.
 * The adapter holds state that every row shares: myUrl keeps the last shared URI and forwarstring
 * the last text read, so each click must set them before they are used. openDocx copies a file
 * into pathToViewDocx and opens the copy by content URI.
 */
package com.live.transcribe.speechtotext.voice.typing.speak.translate.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.live.transcribe.speechtotext.voice.typing.speak.translate.R
import com.live.transcribe.speechtotext.voice.typing.speak.translate.model.Files
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.util.Date

class WordListAdapter(
    var context: Context,
    var users: ArrayList<Files>,
    val itemClickListener:OnItemClickListener
) :
    RecyclerView.Adapter<WordListAdapter.UserViewHolder>(){

    /**
     * openDocx appends the title straight onto this string with no separator added, and it also
     * lists and clears entries from this folder.
     */
    var pathToViewDocx= context.getExternalFilesDir("").toString() + "/LiveTranscribe"
    var myUrl: Uri? = null
    var counter:Int=0
    /**
     * The init block points this at the same ArrayList as users, so the clear and addAll in
     * updateUsers also change list.
     */
    var list: ArrayList<Files>
    /**
     * Replaces the contents of the existing users list rather than the reference, then redraws
     * every row, because notifyDataSetChanged carries no per-item change information.
     */
    fun updateUsers(newUsers:List<Files>){
        users.clear()
        users.addAll(newUsers)
        notifyDataSetChanged()
    }
    init {
        this.list=this.users
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val view=
            LayoutInflater.from(parent.context).inflate(R.layout.row_word_file_layout,parent, false)
        return UserViewHolder(view)
    }

    override fun getItemCount(): Int {
        return users.size
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val user=users[position]
        holder.bind(user,itemClickListener)
    }

    inner class UserViewHolder(val view:View): RecyclerView.ViewHolder(view) {
        private val userName: TextView =view.findViewById(R.id.txtView_title)
        private val date: TextView =view.findViewById(R.id.txtView_date)
        /**
         * Both icons are nullable because findViewById may return null, but bind dereferences them
         * with !!, so the layout must contain both ids or binding throws.
         */
        var optMenu:ImageView?=view.findViewById(R.id.imgView_menu)
        var optshare:ImageView?=view.findViewById(R.id.imgViewShare)

        fun bind(
            users: Files,
            clickListener: OnItemClickListener
        ){
            userName.text=users.title
            val date1:Date= Date(users.date)
            date.text=date1.toString()
           view.setOnClickListener{
            clickListener.onItemClicked(users)
            }
            optMenu!!.setOnClickListener{
                // adapterPosition is read when the click happens, not at bind time, so it follows
                // later moves; it is RecyclerView.NO_POSITION if the holder is no longer bound.
                itemClickListener.onMenuitemClick( adapterPosition)
            }
            optshare!!.setOnClickListener{
               shareFile(users.path, users.title)
            }
            // Reads the whole file, stores it in forwarstring, and the viewer is started with that
            // value; if the read fails a toast says so and the extra is an empty string.
            userName.setOnClickListener{
              readFile(users.path)
                val intent=Intent(context,ViewTxtFile::class.java)
                intent.putExtra("viewthisstring",forwarstring)
                context.startActivity(intent)
            }
        }

        /**
         * Both branches turn the path into a content URI through FileProvider. On Q and later the
         * authority is a fixed string, and earlier it is the package name plus ".fileprovider".
         * The URI is stored in the adapter-wide myUrl, then sent with ACTION_SEND and a read grant
         * through a chooser titled with the file's title.
         */
        fun shareFile(path: String, title: String) {
            val file = File(path)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                myUrl = FileProvider.getUriForFile(
                    context,
                    "com.live.transcribe.speechtotext.voice.typing.speak.translate.fileprovider",
                    file
                )
            } else {
                myUrl = file.let {
                    FileProvider.getUriForFile(
                        context,
                        context.packageName + ".fileprovider",
                        it
                    )
                }
            }
            val share=Intent()
            share.action=Intent.ACTION_SEND
            share.type="application/docx"
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            share.putExtra(Intent.EXTRA_STREAM,myUrl)
            context.startActivity(Intent.createChooser(share,title))
        }
    }

   /**
    * On Q and later this hands off to openDocx, which starts its own intent. Otherwise it views a
    * FileProvider URI through a chooser with an empty title. The catch covers both paths, but only
    * ActivityNotFoundException.
    */
   private fun openFile(url: File, path: String, title: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                openDocx(path, title)
            } else {
                val fileUri = context.let {
                        FileProvider.getUriForFile(
                            it,
                            context.packageName + ".fileprovider",
                            url
                        )
                }
                intent.setDataAndType(fileUri, "application/docx")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION)

                context.startActivity(Intent.createChooser(intent, ""))
            }
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "No application found which can open the file", Toast.LENGTH_SHORT)
                .show()
        }
    }
    private  fun share(url: String, context: Context){
        val share = Intent()
        val myUri=Uri.parse(url)
        share.action = Intent.ACTION_VIEW
        share.putExtra(Intent.EXTRA_STREAM,myUri)
        share.type = "application/*"
        Log.e("this_", "path " + myUri.path + " --->")
        share.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        share.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
        share.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION)
        share.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(share)
    }

    // Copies the document into the viewing folder and opens the copy
    private fun openDocx(docxFile: String, title: String?) {
        val dir = File(pathToViewDocx)
        val filesorg = dir.listFiles()
        val prev: Int
        // Deletes only the first entry that listFiles returns, and File.listFiles gives no order.
        if (filesorg.size > 0) {
            prev = 0
            val deletefile = filesorg[prev]
            deletefile.delete()
        }
        val file = File(pathToViewDocx + title)
        val newFile = File(docxFile)
        val oldFile = File(pathToViewDocx + title)
        // The delete comes first because Kotlin's copyTo without overwrite throws if the target
        // already exists; both branches then copy the source over.
        if (file.exists()) {
            file.delete()
            newFile.copyTo(oldFile)
        } else {
            newFile.copyTo(oldFile)
        }
        val path = File(pathToViewDocx + title)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // The URI is built from the copy, not the original, so the viewer reads the file placed in
        // the viewing folder.
        val apkURI: Uri = FileProvider.getUriForFile(
            context, context.applicationContext.packageName + ".fileprovider", path)
        intent.setDataAndType(apkURI, "application/docx")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }

    /**
     * Overwritten by every readFile call from any row; the title click reads it right after its
     * own readFile call.
     */
    var forwarstring: String = ""
    /**
     * Joins lines with '\n' only between them, so "a\nb\n" reads as "a" and "b" and returns "a\nb"
     * with the trailing newline dropped. If reading fails partway, the text gathered so far is
     * kept and returned.
     */
    fun readFile(path:String): String{
        val file = File(path)
        val text=StringBuilder()
        try {
            val br: BufferedReader = BufferedReader(FileReader(file))
            var line: String? = br.readLine()
            while (line != null) {
                text.append(line)
                line = br.readLine()
                if (line != null) text.append('\n')
            }
            br.close()
        }
        catch (e: java.lang.Exception) {
            Toast.makeText(context, "Could not read the file", Toast.LENGTH_SHORT).show()
        }
       forwarstring=text.toString()
        return text.toString()
    }
    /**
     * onItemClicked gets the row's Files object, while onMenuitemClick gets only the adapter
     * position, so the receiver must look the item up itself.
     */
    interface OnItemClickListener{
        fun onItemClicked(user:Files)
        fun onMenuitemClick( position:Int)
    }
}
