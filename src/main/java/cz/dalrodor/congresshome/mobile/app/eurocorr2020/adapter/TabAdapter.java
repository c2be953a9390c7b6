package cz.dalrodor.congresshome.mobile.app.eurocorr2020.adapter;

import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import cz.dalrodor.codeshome.placeholder.Unused;
