/*
 * Shows the greeicy_act layout and makes its button open the song list screen, GreeicyMusicaMain,
 * as a new activity on top of this one.
 */
package com.fentanex.greeicysong;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import com.fentanex.greeicysong.greeicyletras.GreeicyMusicaMain;

public class GreeicyAct extends Activity {
    Button songListButton;
    Animation atgAnimation;
    Animation packageImageAnimation;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.greeicy_act);

        atgAnimation = AnimationUtils.loadAnimation(GreeicyAct.this, R.anim.atg);
        packageImageAnimation = AnimationUtils.loadAnimation(GreeicyAct.this, R.anim.packageimg);

        // The button is looked up by the id rastaji; if the layout lacked that id this would be
        // null and the next line would throw.
        songListButton = findViewById(R.id.rastaji);
        songListButton.setOnClickListener(view -> startActivity(new Intent(GreeicyAct.this, GreeicyMusicaMain.class)));
    }
}
