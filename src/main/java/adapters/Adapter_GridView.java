package adapters;

import DataStore.Item_Table;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welritia.euchreoffline.R;

import java.util.ArrayList;

import utils.C;

/**
 * Each row is inflated fresh and filled from items at its position, with a fixed point value taken
 * from points.
 */
public class Adapter_GridView extends ArrayAdapter<Item_Table> {
    int layoutId;
    Context context;
    ArrayList<Item_Table> items=new ArrayList<>();
    /**
     * Indexed by row position in getView, so the list must hold at most eight tables.
     */
    int points[]={1,1,3,3,5,5,7,7};

    C config= C.getInstance();
    // Scales a value designed for a 720-high reference screen
    public int getHight(int a,int w)
    {
        // Integer math, multiplied before dividing so small values keep precision; for a=60 and
        // w=1080 this gives 90.
        return ((w*a)/720);
    }

    public Adapter_GridView(Context context,
                            int GridViewItemLayoutResourceId,
                            ArrayList<Item_Table> items) {
        super(context, GridViewItemLayoutResourceId, items);
        layoutId=GridViewItemLayoutResourceId;//Remember GridView's layout
        this.context=context;
        this.items=items;//Remember array adapter list
    }
    @Override
    public View getView(int p, View v, ViewGroup arg2) {
        // Requires the adapter's context to be an Activity, or the cast throws.
        LayoutInflater i = ((Activity)context).getLayoutInflater();

        // The recycled view is never used, so every row starts from the layout's defaults. Passing
        // the parent with attachToRoot false gives the root its layout params without adding it.
        View histroyListView = i.inflate(layoutId, arg2, false);
        int hi=context.getResources().getDisplayMetrics().heightPixels;
        int wi=context.getResources().getDisplayMetrics().widthPixels;

//Allocate the record object for saving each row's value
        RecordHolder holder = new RecordHolder();

//assign to the object the elements of the GridView's layout
        holder.ln2 = (LinearLayout) histroyListView.findViewById(R.id.lnmainbg);
        holder.txt = (TextView) histroyListView.findViewById(R.id.tvtablename);
        holder.points = (TextView) histroyListView.findViewById(R.id.tvbootvalue);
        holder.init = (TextView) histroyListView.findViewById(R.id.txt_init);
        holder.rename = (TextView) histroyListView.findViewById(R.id.btn_select);
        holder.ln2.setPadding(config.getwidth1(5), config.getheight1(5), config.getwidth1(5), config.getheight1(5));

        holder.points.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(20, wi));
        holder.txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(28, wi));
        holder.init.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(24, wi));
        holder.rename.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(24, wi));

        holder.txt.setTypeface(config.typeface);
        holder.points.setTypeface(config.typeface);
        holder.init.setTypeface(config.typeface);
        holder.rename.setTypeface(config.typeface);
        histroyListView.setTag(holder);

        Item_Table item=items.get(p);
//fill the controls in the GridView layout
        holder.txt.setText(String.valueOf(item.getTableName()));
        holder.points.setText(C.getInstance().formatter.format(item.getBootMinValue()) + " - " + C.getInstance().formatter.format(item.getBootMaxValue()));
        // Params are edited in place without setLayoutParams. This works only because the new row
        // has not been laid out before it is returned.
        LinearLayout.LayoutParams par=(LinearLayout.LayoutParams)histroyListView.findViewById(R.id.btn_select).getLayoutParams();
        par.height=config.getheight1(60);
        par.width=config.getwidth1(180);
        par.topMargin=config.getheight1(10);

        LinearLayout.LayoutParams texttv=(LinearLayout.LayoutParams)histroyListView.findViewById(R.id.tvtablename).getLayoutParams();
        texttv.topMargin=config.getheight1(10);

        LinearLayout.LayoutParams initpar=(LinearLayout.LayoutParams)histroyListView.findViewById(R.id.txt_init).getLayoutParams();
        initpar.topMargin=config.getheight1(10);


        LinearLayout.LayoutParams chippar=(LinearLayout.LayoutParams)histroyListView.findViewById(R.id.imgchips1).getLayoutParams();
        chippar.topMargin=config.getheight1(10);
        chippar.height=config.getheight1(50);
        chippar.width=config.getwidth1(50);

        LinearLayout.LayoutParams potniamepar=(LinearLayout.LayoutParams)histroyListView.findViewById(R.id.tvbootvalue).getLayoutParams();
        potniamepar.topMargin=config.getheight1(10);

        // The cast requires lnmainbg to sit directly inside a FrameLayout in the item layout.
        FrameLayout.LayoutParams mainlay=(FrameLayout.LayoutParams)histroyListView.findViewById(R.id.lnmainbg).getLayoutParams();
        mainlay.height=config.getheight1(260);
        mainlay.width=config.getwidth1(230);


        holder.init.setText("Point : " + points[p]);
        // Only a value of 1 highlights the row. Unfeatured rows need no reset because none is
        // reused.
        if(item.getIsFeatured() == 1)
            histroyListView.setBackgroundColor(Color.parseColor("#45799C"));


        return histroyListView;
    }
    // Scales a value designed for a 1280-wide reference screen
    public int getwidth(int a,int w)
    {
        // Truncating integer math; for a=28 and w=1920 this gives 42.
        return ((w*a)/1280);
    }
    static class RecordHolder
    {
        TextView txt;
        TextView points;
        TextView init;
        LinearLayout ln2;
        TextView rename;
    }
}
