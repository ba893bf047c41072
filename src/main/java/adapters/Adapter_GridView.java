/*
 * Binds a list of table entries to grid cells, inflating one new cell per position. Each cell's
 * views go into a RecordHolder, then get text sizes from the screen width and margins and sizes
 * from the gameState singleton's getwidth1 and getheight1. Each cell is then filled with the
 * entry's name, its boot range, a point value taken from a fixed array by position, and a
 * highlight colour when the entry is featured. The constructor hands the same list to the
 * ArrayAdapter superclass and keeps it in items, which getView reads by position.
 */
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

public class Adapter_GridView extends ArrayAdapter<Item_Table> {
    int layoutId;
    Context context;
    /**
     * Replaced by the constructor's list, so this initial empty list is never read through
     * getView.
     */
    ArrayList<Item_Table> items=new ArrayList<>();
    /**
     * Point value per grid position: positions 0 and 1 show 1, positions 2 and 3 show 3, up to 7
     * for positions 6 and 7.
     */
    int points[]={1,1,3,3,5,5,7,7};

    C gameState= C.getInstance();
    // Scales a value designed for a 720-high reference screen
    public int getHight(int a,int w)
    {
        // Multiplies before dividing so integer truncation happens once; with a 60 and w 1080 this
        // gives 64800/720 = 90.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = ((Activity)context).getLayoutInflater();

        // A new row is built on every call and the holder is stored as its tag, so nothing set on
        // an earlier row carries over.
        View rowView = inflater.inflate(layoutId, parent, false);
        int screenWidth=context.getResources().getDisplayMetrics().widthPixels;

//Allocate the record object for saving each row's value
        RecordHolder holder = new RecordHolder();

//assign to the object the elements of the GridView's layout
        holder.mainLayout = (LinearLayout) rowView.findViewById(R.id.lnmainbg);
        holder.tableNameText = (TextView) rowView.findViewById(R.id.tvtablename);
        holder.bootValueText = (TextView) rowView.findViewById(R.id.tvbootvalue);
        holder.pointText = (TextView) rowView.findViewById(R.id.txt_init);
        holder.selectButton = (TextView) rowView.findViewById(R.id.btn_select);
        holder.mainLayout.setPadding(gameState.getwidth1(5), gameState.getheight1(5), gameState.getwidth1(5), gameState.getheight1(5));

        // Sizes are raw pixels scaled from the 1280 reference: on a 1920-wide screen the boot text
        // is 30 px, the name 42 px, and the point and select text 36 px.
        holder.bootValueText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(20, screenWidth));
        holder.tableNameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(28, screenWidth));
        holder.pointText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(24, screenWidth));
        holder.selectButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(24, screenWidth));

        holder.tableNameText.setTypeface(gameState.typeface);
        holder.bootValueText.setTypeface(gameState.typeface);
        holder.pointText.setTypeface(gameState.typeface);
        holder.selectButton.setTypeface(gameState.typeface);
        rowView.setTag(holder);

        Item_Table item=items.get(position);
//fill the controls in the GridView layout
        holder.tableNameText.setText(String.valueOf(item.getTableName()));
        // Shows the range as "min - max", each side run through the shared formatter.
        holder.bootValueText.setText(C.getInstance().formatter.format(item.getBootMinValue()) + " - " + C.getInstance().formatter.format(item.getBootMaxValue()));
        // The cast requires the button's parent in the layout to be a LinearLayout. The params are
        // changed in place without setLayoutParams; the row is not attached yet, so the values are
        // read when it is first laid out.
        LinearLayout.LayoutParams selectParams=(LinearLayout.LayoutParams)rowView.findViewById(R.id.btn_select).getLayoutParams();
        selectParams.height=gameState.getheight1(60);
        selectParams.width=gameState.getwidth1(180);
        selectParams.topMargin=gameState.getheight1(10);

        LinearLayout.LayoutParams tableNameParams=(LinearLayout.LayoutParams)rowView.findViewById(R.id.tvtablename).getLayoutParams();
        tableNameParams.topMargin=gameState.getheight1(10);

        LinearLayout.LayoutParams pointParams=(LinearLayout.LayoutParams)rowView.findViewById(R.id.txt_init).getLayoutParams();
        pointParams.topMargin=gameState.getheight1(10);


        LinearLayout.LayoutParams chipParams=(LinearLayout.LayoutParams)rowView.findViewById(R.id.imgchips1).getLayoutParams();
        chipParams.topMargin=gameState.getheight1(10);
        chipParams.height=gameState.getheight1(50);
        chipParams.width=gameState.getwidth1(50);

        LinearLayout.LayoutParams bootValueParams=(LinearLayout.LayoutParams)rowView.findViewById(R.id.tvbootvalue).getLayoutParams();
        bootValueParams.topMargin=gameState.getheight1(10);

        // Unlike the inner views, the root background layout sits in a FrameLayout, hence the
        // different params type.
        FrameLayout.LayoutParams mainParams=(FrameLayout.LayoutParams)rowView.findViewById(R.id.lnmainbg).getLayoutParams();
        mainParams.height=gameState.getheight1(260);
        mainParams.width=gameState.getwidth1(230);


        holder.pointText.setText("Point : " + points[position]);
        // Only a flag of exactly 1 recolours the row; any other value keeps the layout's own
        // background.
        if(item.getIsFeatured() == 1)
            rowView.setBackgroundColor(Color.parseColor("#45799C"));


        return rowView;
    }
    // Scales a value designed for a 1280-wide reference screen
    public int getwidth(int a,int w)
    {
        // Example: on a 1920-wide screen, a of 24 gives 46080/1280 = 36.
        return ((w*a)/1280);
    }
    /**
     * Holds the looked-up views of one cell; it is set as the row's tag.
     */
    static class RecordHolder
    {
        TextView tableNameText;
        TextView bootValueText;
        TextView pointText;
        LinearLayout mainLayout;
        TextView selectButton;
    }
}
