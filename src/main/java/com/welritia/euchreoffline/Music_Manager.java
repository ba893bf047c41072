/*
 * Plays short game sound effects through one static SoundPool. getInstance creates a single
 * Music_Manager on its first call, and the constructor starts an AsyncTask that builds the pool
 * and loads eight raw clips into static sample ids. The static play methods need no instance: each
 * plays its clip only when muted is false and the pool exists. Calls made before the background
 * task has created the pool therefore do nothing.
 */
package com.welritia.euchreoffline;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.AsyncTask;

import utils.Logger;

public class Music_Manager {

    /**
     * Checked by every play method; while it is true, every one of them returns silently.
     */
    static Boolean muted = false;
    Context context;
    public static Music_Manager musicManager;
    private static SoundPool spool;

    private static int Chaal;
    private static int Card_Dealing;
    private static int UserTurn;
    private static int Winner;
    private static int throwcard;
    private static int buttonclk;
    private static int MagicCollect;
    private static int spread;


    /**
     * Creates the instance lazily on the first call. Once it exists, the context passed in later
     * calls is ignored.
     */
    public static Music_Manager getInstance(Context context) {

        if(musicManager == null) {
            initInstance(context);
        }
        return musicManager;
    }

    public static void initInstance(Context context) {

        if(musicManager == null) {
            // Create the instance
            musicManager = new Music_Manager(context);
        }
    }

    /**
     * Each construction starts a new loading task that replaces the static pool and all the sample
     * ids. Going through getInstance keeps this to a single load.
     */
    public Music_Manager(Context context) {
        try{
            this.context = context;
            new initAllSounds().execute();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @SuppressLint("StaticFieldLeak")
    private class initAllSounds extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {

            //Create an object of SoundPool and which Load Sound Objects From Application Resources.
            
            // The parameters are
            // (a) Number of Streams
            // (b) Stream Type
            // (c) Quality
            
            spool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);

             // load returns a sample id at once while decoding goes on, so a play call made before
             // a clip has finished loading may give no sound. Every clip is loaded with priority
             // 1.
             Chaal = spool.load(context, R.raw.chaal, 1);
             buttonclk = spool.load(context, R.raw.button_click, 1);
             Card_Dealing = spool.load(context, R.raw.carddealing, 1);
             UserTurn = spool.load(context, R.raw.userturn, 1);
             Winner = spool.load(context, R.raw.winner, 1);
             throwcard = spool.load(context, R.raw.hit, 1);
             MagicCollect = spool.load(context, R.raw.magic_collect, 1);
             spread = spool.load(context, R.raw.spread, 1);

            return null;
        }
    }


     static void playChaal() {

        try{
            // The play arguments are a left and right volume of 0.99, priority 1, loop 0 (one play
            // with no repeat) and rate 1 (normal speed). The other play methods pass the same
            // values.
            if (!muted && spool!=null) {

                Logger.print("SSSSSSSSSSSSSSSS>>> play_Chaal");

                // Play Piece of Music
                
                spool.play(Chaal, 0.99f, 0.99f, 1, 0, 1f);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    static void playCardDealing() {

        try{
            if (!muted && spool!=null) {
                Logger.print("SSSSSSSSSSSSSSSS>>> play_CardDealing");

                spool.play(Card_Dealing, 0.99f, 0.99f, 1, 0, 1f);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    static void playUserTurn() {

        try{
            if (!muted && spool!=null) {
                Logger.print("SSSSSSSSSSSSSSSS>>> play_UserTurn");

                spool.play(UserTurn, 0.99f, 0.99f, 1, 0, 1f);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    
     static void playNotification() {

        try{
            if (!muted && spool!=null) {
                Logger.print("SSSSSSSSSSSSSSSS>>> play_Notification");

                // Plays the UserTurn clip, since no separate notification sample is loaded.
                spool.play(UserTurn, 0.99f, 0.99f, 1, 0, 1f);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    
     static void playWinner() {

        try{
            if (!muted && spool!=null) {

                Logger.print("SSSSSSSSSSSSSSSS>>> play_Winner");

                spool.play(Winner, 0.99f, 0.99f, 1, 0, 1f);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

     static void playThrowCard() {

        try{
            if (!muted && spool!=null) {

                Logger.print("SSSSSSSSSSSSSSSS>>> throwcard");

                spool.play(throwcard, 0.99f, 0.99f, 1, 0, 1f);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

      static void playMagicCollect() {

        try{
            if (!muted && spool!=null) {

                Logger.print("SSSSSSSSSSSSSSSS>>> play_MagicCollect");

                spool.play(MagicCollect, 0.99f, 0.99f, 1, 0, 1f);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    
      public static void buttonclick() {

        // The muted and pool check sits outside the try here, so only the play call itself is
        // inside the catch.
        if (!muted && spool!=null) {
            try{

                Logger.print("SSSSSSSSSSSSSSSS>>> buttonclick");

                spool.play(buttonclk, 0.99f, 0.99f, 1, 0, 1f);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

     /**
      * Plays the spread clip under the same muted and pool checks as the other methods.
      */
     public static void spread() {

        try{
            if (!muted && spool!=null) {

                Logger.print("SSSSSSSSSSSSSSSS>>> play_spread");

                spool.play(spread, 0.99f, 0.99f, 1, 0, 1f);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
