/*
 * Lets the user pick a secondary language from a list built out of a raw JSON resource. onCreate
 * first parses that resource into the static country and country_code arrays, then creates the
 * adapter, which sizes and fills its rows from those same arrays. A tapped row's position is saved
 * through Prefrences and used to index ConstantFlags.flags for the header image. So the JSON
 * order, the flag array and the stored index all share one index space.
 */
package com.live.transcribe.speechtotext.voice.typing.speak.translate.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.live.transcribe.speechtotext.voice.typing.speak.translate.ExtensionsFileKt;
import com.live.transcribe.speechtotext.voice.typing.speak.translate.R;
import com.live.transcribe.speechtotext.voice.typing.speak.translate.utill.ConstantFlags;
import com.live.transcribe.speechtotext.voice.typing.speak.translate.utill.Prefrences;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public class SelectSecoundaryLanguage extends AppCompatActivity {
    ImageView imgback;
    AlphabetsListAdapter ALadapter;
    Prefrences prefrences;
    ListView translationlanguagelist;
    ImageView translationlanguage;
    private FrameLayout adContainerView;


    /**
     * Filled by getDataJson in JSON order; static, so the static adapter can read them, and each
     * parse replaces them.
     */
    public static String[] country;
    public static String[] country_code;

    /**
     * Holds the flag resource of whichever row getView drew last.
     */
    public static int flagdrawable;

    static int counter = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_secoundary_language);
        adContainerView = findViewById(R.id.adViewSecLang);
        imgback = findViewById(R.id.ic_back_language);
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        prefrences=new Prefrences(this);
        translationlanguagelist = findViewById(R.id.listview_translation_language);
        // Must run before the adapter is created, because getCount reads country.length.
        getDataJson();
        ALadapter = new AlphabetsListAdapter(this);
        translationlanguagelist.setAdapter(ALadapter);
        translationlanguagelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The row position itself is stored as the language index; tapping the third row
                // stores 2.
                prefrences.setSecoundaryLanguage(position);
                // translationlanguage is only assigned further down in onCreate, which is fine
                // because this listener runs on a tap, after onCreate has returned.
                translationlanguage.setImageResource(ConstantFlags.flags[position]);

                Toast.makeText(SelectSecoundaryLanguage.this,position+"",Toast.LENGTH_SHORT).show();
            }
        });

        translationlanguage = findViewById(R.id.img_translationlanguage);


        // The saved index picks the flag shown on entry, in the same index space as the list rows.
        translationlanguage.setImageResource(ConstantFlags.flags[prefrences.getSecoundaryLanguage()]);

        ExtensionsFileKt.showBanner(this,adContainerView);
    }

    void getDataJson() {
        InputStream is = getResources().openRawResource(R.raw.languages);
        ByteArrayOutputStream writer = new ByteArrayOutputStream();
        try {
            int nextByte;
            // Copies the resource one byte at a time until read returns -1; on an IOException,
            // parsing goes on with whatever bytes were copied.
            for (nextByte = is.read(); nextByte != -1; nextByte = is.read()) {
                writer.write(nextByte);
            }
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Log.v("Text Data", writer.toString());
        try {
            // Expects a top-level array of objects, each with string keys "name" and "code"; a
            // missing key throws, and the catch ends the loop, leaving the later slots null.
            JSONArray obj = new JSONArray(writer.toString());
            country = new String[obj.length()];
            country_code = new String[obj.length()];
            for (int i = 0; i < obj.length(); i++) {
                JSONObject jo_inside = obj.getJSONObject(i);
                String name = jo_inside.getString("name");
                String code = jo_inside.getString("code");

                Log.d("***name", name);

                country[i] = name;
                country_code[i] = code;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * getItem and getItemId return fixed values, so callers such as the click listener work from
     * the row position alone.
     */
    public static class AlphabetsListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return country.length;
        }

        Holder holder;
        Context context;
        LayoutInflater inflater;

        public AlphabetsListAdapter(Context applicationContext) {
            super();
            this.context = applicationContext;
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row inflates the layout and caches its two child views in a Holder set as the
            // view's tag; a recycled row reads them back instead of searching again.
            if (convertView == null) {
                holder = new Holder();
                convertView = inflater.inflate(
                        R.layout.vocabularylistadapter, null);
                holder.txtviewArabic = convertView
                        .findViewById(R.id.txtview_arabic);
                holder.imgflag=convertView
                        .findViewById(R.id.img_flag);

                convertView.setTag(holder);
            } else {

                holder = (Holder) convertView.getTag();
            }

            holder.txtviewArabic.setText(country[position]);
            // The flag is picked by the same position as the name, so flags needs at least as many
            // entries as country.
            flagdrawable=ConstantFlags.flags[position];
            holder.imgflag.setImageResource(flagdrawable);

            return convertView;
        }

        public static class Holder {
            TextView txtviewArabic;
            ImageView imgflag;
        }
    }
}
