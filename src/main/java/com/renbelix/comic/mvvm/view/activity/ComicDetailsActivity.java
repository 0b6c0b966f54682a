package com.renbelix.comic.mvvm.view.activity;

import androidx.appcompat.app.AppCompatActivity;

/** A comic's details screen (extra "id"); this program only opens it. */
public class ComicDetailsActivity extends AppCompatActivity {
}
