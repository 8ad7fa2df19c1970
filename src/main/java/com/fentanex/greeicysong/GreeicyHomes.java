/*
 * Builds the home screen: it loads three animations, finds the views of greeicy_homes, makes the
 * playlist button open the song list screen, and then starts the animations on the image, the
 * title, the subtitle and the button.
 */
package com.fentanex.greeicysong;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fentanex.greeicysong.greeicyletras.GreeicyMusicaMain;

public class GreeicyHomes extends Activity {
    Animation atgAnimation;
    Animation atgTwoAnimation;
    Animation atgThreeAnimation;
    TextView username;
    TextView userwallet;
    ImageView homeImage;
    TextView review;
    TextView usernetwork;
    TextView userplugins;
    TextView myapps;
    TextView usermenus;
    TextView pagetitle;
    TextView pagesubtitle;
    Button btnplaylist;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.greeicy_homes);
        // Each animation is loaded once and reused: atg drives the image, atgtwo both title lines,
        // atgthree the button.
        atgAnimation = AnimationUtils.loadAnimation(GreeicyHomes.this, R.anim.atg);
        atgTwoAnimation = AnimationUtils.loadAnimation(GreeicyHomes.this, R.anim.atgtwo);
        atgThreeAnimation = AnimationUtils.loadAnimation(GreeicyHomes.this, R.anim.atgthree);
        username = findViewById(R.id.nameuser);
        userwallet = findViewById(R.id.walletuser);
        homeImage = findViewById(R.id.imageView3);
        review = findViewById(R.id.review);
        usernetwork = findViewById(R.id.network);
        userplugins = findViewById(R.id.plugins);
        myapps = findViewById(R.id.myapps);
        usermenus = findViewById(R.id.mainmenus);
        pagetitle = findViewById(R.id.pagetitle);
        pagesubtitle = findViewById(R.id.pagesubtitle);
        btnplaylist = findViewById(R.id.btnguide);
        // Each tap starts a new GreeicyMusicaMain, so repeated taps can stack several copies of
        // it.
        btnplaylist.setOnClickListener(view -> startActivity(new Intent(GreeicyHomes.this, GreeicyMusicaMain.class)));
        homeImage.startAnimation(atgAnimation);
        pagetitle.startAnimation(atgTwoAnimation);
        // Title and subtitle share the one atgTwoAnimation instance, so they play in step with the
        // same timing.
        pagesubtitle.startAnimation(atgTwoAnimation);
        btnplaylist.startAnimation(atgThreeAnimation);

    }
}
