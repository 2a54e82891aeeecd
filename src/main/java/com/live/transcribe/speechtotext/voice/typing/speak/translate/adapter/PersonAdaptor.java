/*
 * RecyclerView adapter that shows the text of each SavedText in a list, one row from person_item
 * each. It has no data until setTasks is called; after that, every row binds to the entry at its
 * position.
 */
package com.live.transcribe.speechtotext.voice.typing.speak.translate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.transcribe.speechtotext.voice.typing.speak.translate.R;
import com.live.transcribe.speechtotext.voice.typing.speak.translate.database.AppDatabase;
import com.live.transcribe.speechtotext.voice.typing.speak.translate.model.SavedText;

import java.util.List;

public class PersonAdaptor extends RecyclerView.Adapter<PersonAdaptor.MyViewHolder>  {
    private Context context;

    /**
     * Stays null until setTasks runs, and holds the caller's own list, not a copy.
     */
    private List<SavedText> mPersonList;

    public  PersonAdaptor(Context ctx){
        context = ctx;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
         AppDatabase mDb = AppDatabase.getInstance(context);

        MyViewHolder(View view) {
            super(view);
            name =  view.findViewById(R.id.tv_savedtxt);
        }
    }
    @Override
    public PersonAdaptor.MyViewHolder onCreateViewHolder(ViewGroup parent,final int viewType) {

        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.person_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final PersonAdaptor.MyViewHolder holder, final int position) {
        // Only reached for positions below getItemCount, so mPersonList is non-null here.
        SavedText mPerson = mPersonList.get(position);
        holder.name.setText(mPerson.getText());


    }

    @Override
    public int getItemCount() {
        // Before setTasks runs, reporting zero rows keeps onBindViewHolder from touching the null
        // list.
        if (mPersonList == null) {
            return 0;
        }
        return mPersonList.size();
    }

    public void setTasks(List<SavedText> personList) {
        mPersonList = personList;
        // Rebinds every visible row, since the new list may differ anywhere from the old one.
        notifyDataSetChanged();
    }

    public List<SavedText> getTasks() {
        return mPersonList;
    }
}
