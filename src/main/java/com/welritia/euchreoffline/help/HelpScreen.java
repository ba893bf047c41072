/*
 * Shows a paged help screen as a ViewPager of NUM_PAGES fragments, with a circle page indicator
 * and forward and backward arrows that move one page at a time. onCreate inflates the layout,
 * sizes the views through the shared C instance in prepareScreen, and then wires the adapter, the
 * indicator and a page listener that hides whichever arrow has nowhere to go. onResume goes back
 * to page zero and enters immersive full screen, setting the flags again whenever the system bars
 * come back. The close button calls Music_Manager.buttonclick() and finishes the activity.
 */
package com.welritia.euchreoffline.help;

import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnSystemUiVisibilityChangeListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welritia.euchreoffline.Music_Manager;
import com.welritia.euchreoffline.R;
import com.viewpagerindicator.CirclePageIndicator;

import utils.BitmapManager;
import utils.C;

public class HelpScreen extends FragmentActivity implements OnClickListener{

	private ViewPager mPager;
	/**
	 * Sets both the adapter's page count and the last-page test in onPageSelected.
	 */
	private int NUM_PAGES = 7;
	C gameState=C.getInstance();
    private CirclePageIndicator titleIndicator;
    
    private ImageView forward;
    private ImageView backward;
    ImageView closeButton;
    private long releaseStartTime=0;
    
    
    
    /**
     * Must run after setContentView and after mPager is assigned, because it passes mPager to
     * setParams. onCreate relies on it to assign forward and backward before it changes their
     * visibility.
     */
    private void prepareScreen() {
    
    	TextView helpScreenTitle = (TextView)findViewById(R.id.help_screen_title);
    	ImageView line = (ImageView)findViewById(R.id.line);
    	

    	closeButton=(ImageView)findViewById(R.id.close);
    	backward=(ImageView)findViewById(R.id.backward);
    	forward=(ImageView)findViewById(R.id.forward);
    	
    	backward.setOnClickListener(this);
    	forward.setOnClickListener(this);
    	
    	closeButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Music_Manager.buttonclick();
				finish();
			}
    	});
    	
    	gameState.setParams(helpScreenTitle, 90, 900, 0,16, 0, 0);
    	gameState.setParams(closeButton, 94, 120, 0, 14, 18, 0);
    	gameState.setParams(line,5,683, 0,10, 0, 0);
    	gameState.setParams(mPager,LayoutParams.WRAP_CONTENT, LayoutParams.FILL_PARENT, 30, 10, 30, 0);
    	gameState.setParams(forward,85  , 59, 0, 0, 10, 0);
    	gameState.setParams(backward,85 , 59, 10, 0, 0, 0);
    	
    	// The size is computed from screen height and set in raw pixels, so it is not scaled again
    	// by the font or density setting.
    	helpScreenTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSizeRelToHeight(50f));
    	helpScreenTitle.setTypeface(gameState.typeface);

    	}
    
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help_screen);
		
		 ((ImageView)findViewById(R.id.background_image)).setImageBitmap(BitmapManager.getInstance(getApplicationContext()).getTransperent(getApplicationContext()));
		 
		 getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// Assigned before prepareScreen so that setParams gets the real pager and not null.
		mPager = (ViewPager) findViewById(R.id.pager);
		try {
			prepareScreen();
		} catch (Exception e) {
			e.printStackTrace();
		}
		HelpFragmentAdapter helpFragAdap =new HelpFragmentAdapter(getSupportFragmentManager());
		 mPager.setAdapter(helpFragAdap);
			titleIndicator = (CirclePageIndicator) findViewById(R.id.titles);
		    titleIndicator.setViewPager(mPager);
		    // Converts 2 dp of padding to pixels, for example a density of 3 gives 6 px on each
		    // side.
		    final float density = getResources().getDisplayMetrics().density;
		    titleIndicator.setPadding((int) (density * 2), (int) (density * 2), (int) (density * 2), (int) (density * 2));
		    // The pager starts on page 0, and onPageSelected only runs on a change, so the first
		    // page's arrow state is set here.
		    backward.setVisibility(View.GONE);

		    	mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
		            @Override
		            public void onPageScrolled(int position, float positionOffset,
		                            int positionOffsetPixels) {
		                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
		            }

		            @Override
		            public void onPageSelected(int position) {
		                    titleIndicator.setCurrentItem(position);
		                    // With 7 pages, position 0 hides backward, position 6 hides forward,
		                    // and positions 1 to 5 show both.
		                    if(position==0){
		                    	forward.setVisibility(View.VISIBLE);
		                    	backward.setVisibility(View.GONE);
		                    }else if(position==NUM_PAGES-1){
		                    	forward.setVisibility(View.GONE);
		                    	backward.setVisibility(View.VISIBLE);
		                    }else{
		                    	forward.setVisibility(View.VISIBLE);
		                    	backward.setVisibility(View.VISIBLE);
		                    }
		            }

		            });

	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			releaseStartTime =SystemClock.elapsedRealtime();
		} catch (Exception e) {
		
			e.printStackTrace();
		}
	}
	
	@Override
	public void onClick(View btn) {
		
		// Picks the arrow by object identity and moves one page. The arrow that would leave the
		// range is hidden at each end, and the page listener then updates both arrows.
		if(btn==forward){
			Music_Manager.buttonclick();
			 mPager.setCurrentItem(mPager.getCurrentItem()+1);
		}else if(btn==backward){
			Music_Manager.buttonclick();
			 mPager.setCurrentItem(mPager.getCurrentItem()-1);
		}
	}
	
	/**
	 * Builds a fresh HelpFragment for each position and passes the activity to it.
	 */
	private class HelpFragmentAdapter extends FragmentStatePagerAdapter{
		public HelpFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return NUM_PAGES;
        }

        @Override
        public Fragment getItem(int position) {
            return HelpFragment.create(position, HelpScreen.this);
        }
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so coming back from the background always shows the first page
		// again.
		mPager.setCurrentItem(0);
		
		// The immersive sticky flags need API 19 (KITKAT), so older versions keep the normal
		// system bars.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
			getWindow().getDecorView().setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_LAYOUT_STABLE
							| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
							| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
							| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
							| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
							| View.SYSTEM_UI_FLAG_FULLSCREEN);
			// setOnSystemUiVisibilityChangeListener keeps one listener, so registering on each
			// resume replaces the previous one.
			final View decorView = getWindow().getDecorView();
			decorView
					.setOnSystemUiVisibilityChangeListener(new OnSystemUiVisibilityChangeListener() {

						@Override
						public void onSystemUiVisibilityChange(int visibility) {

							// Re-enter immersive mode whenever the system bars reappear
							if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
								decorView
										.setSystemUiVisibility(
												View.SYSTEM_UI_FLAG_LAYOUT_STABLE
												| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
												| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
												| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
												| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
												| View.SYSTEM_UI_FLAG_FULLSCREEN);
							}

						}
					});
		}

}
}
