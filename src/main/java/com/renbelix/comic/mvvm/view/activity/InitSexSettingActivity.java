package com.renbelix.comic.mvvm.view.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The first entry's sex-setting screen; this program only opens it. */
public class InitSexSettingActivity extends AppCompatActivity {
}
