/*
 * Shows one saved text in a scrolling view with a banner ad below it. The text comes from the
 * launching intent's "viewthisstring" extra, and the back image just calls onBackPressed.
 */
package com.live.transcribe.speechtotext.voice.typing.speak.translate.activity;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.live.transcribe.speechtotext.voice.typing.speak.translate.ExtensionsFileKt;
import com.live.transcribe.speechtotext.voice.typing.speak.translate.R;

public class ViewTxtFile extends AppCompatActivity {
	
	 AppCompatImageView imgback ;
	Bundle extras ;
	  private FrameLayout adContainerView;
	String txtfiletext;
	TextView tvtext;

	public static int adCount;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_view_txt_file);
		adContainerView=findViewById(R.id.adViewTextFile);
		imgback = findViewById(R.id.imgbackviewtxt);
		
		imgback.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onBackPressed();
			}
		});
		extras = getIntent().getExtras();
		// With no extras, txtfiletext stays null and null is what gets passed to setText.
		if (extras != null) {
			txtfiletext = extras.getString("viewthisstring");
		}
		tvtext = findViewById(R.id.tv_saved_text);
		// ScrollingMovementMethod lets the TextView scroll long text by itself, without a
		// ScrollView around it.
		tvtext.setMovementMethod(new ScrollingMovementMethod());
		tvtext.setText(txtfiletext);
		ExtensionsFileKt.showBanner(ViewTxtFile.this,adContainerView);


	}

}
