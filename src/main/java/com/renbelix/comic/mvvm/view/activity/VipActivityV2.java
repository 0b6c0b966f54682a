package com.renbelix.comic.mvvm.view.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The membership screen; this program only opens it. */
public class VipActivityV2 extends AppCompatActivity {
}
