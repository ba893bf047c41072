/*
 * Lists the apps that can receive a share, one row per ResolveInfo, with each app's label and icon
 * taken from the package manager. Every row is inflated fresh, styled with the game typeface and
 * sized through the game state's screen-scaling helpers. The "collected" mark is always hidden.
 */
package adapters;

import android.app.Activity;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.welritia.euchreoffline.R;

import utils.C;

public class ShareIntentListAdapter extends  ArrayAdapter<Object>  {
	
	C gameState = C.getInstance();
	Activity activity;
	int itemLayoutId;
	
	Object[] resolveInfos;
	/**
	 * Each element of resolveInfos must be a ResolveInfo, because getView casts it by position.
	 */
	public ShareIntentListAdapter(Activity activity, int itemLayoutId, Object[] resolveInfos) {
	  super(activity, itemLayoutId, resolveInfos);
	  this.activity = activity;
	  this.resolveInfos = resolveInfos;
	  this.itemLayoutId = itemLayoutId;
	 }
	 
	 @Override
	 public View getView(final int position, View convertView, ViewGroup parent) {
	 
	  // convertView is ignored, so every call inflates and sizes a new row.
	  View layout = activity.getLayoutInflater().inflate(R.layout.adaptershareintent, null);
	  TextView textView= (TextView)layout.findViewById(R.id.textadaptermm);
	  textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getwidth1(28));
	  textView.setTypeface(gameState.typeface, Typeface.BOLD);
	  textView.setText(((ResolveInfo)resolveInfos[position]).activityInfo.applicationInfo.loadLabel(activity.getPackageManager()).toString());
	  ImageView iconView=(ImageView)layout.findViewById(R.id.logomm);
	  ImageView collectedMark=(ImageView)layout.findViewById(R.id.Colledcted);
	  collectedMark.setVisibility(View.INVISIBLE);
	  iconView.setImageDrawable(((ResolveInfo)resolveInfos[position]).activityInfo.applicationInfo.loadIcon(activity.getPackageManager()));
	  // The parent in the row layout must be a FrameLayout for these casts. The params are changed
	  // in place on the new view, so they take effect at its first layout.
	  FrameLayout.LayoutParams textParams=(FrameLayout.LayoutParams)textView.getLayoutParams();
	  textParams.width=gameState.getwidth1(400);
	  textParams.leftMargin=gameState.getwidth1(150);
	  FrameLayout.LayoutParams collectedParams=(FrameLayout.LayoutParams)collectedMark.getLayoutParams();
	  collectedParams.width=gameState.getwidth1(30);
	  collectedParams.height=gameState.getheight1(35);
	  collectedParams.rightMargin=gameState.getwidth1(20);
	  FrameLayout.LayoutParams iconParams=(FrameLayout.LayoutParams)iconView.getLayoutParams();
	  iconParams.leftMargin=gameState.getwidth1(10);
	  return layout;
	 }
}
