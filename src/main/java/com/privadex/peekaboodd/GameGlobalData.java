/*
 * Holds the one saved option, the dancing flag, in a single instance that is built lazily and
 * backed by the activity's "PrefName" preferences. The first getInstance call loads the flag
 * through PeekabooDD and falls back to false. export writes the flag back with a version marker,
 * and both need the director's activity to be a PeekabooDD.
 */
package com.privadex.peekaboodd;

import android.content.SharedPreferences;
import android.util.Log;

import org.cocos2d.nodes.CCDirector;

public class GameGlobalData {
	
	
	public static GameGlobalData INSTANCE = null;
	public static GameGlobalData getInstance(){

		if( INSTANCE == null )
		{
		 INSTANCE = new GameGlobalData();
		 if( !INSTANCE.importData() )
		    INSTANCE.initOptions();
		}

		return INSTANCE;
	}

	boolean m_dancing;

	
	public void initOptions(){
		Log.d("aa","initOptions");
		m_dancing= false;
	}

	public static final String _DEF_USEROPTION_VER = "_VER_USERTION_1_0_";
	
	public boolean importData(){
		Log.d("aa","importData");
		PeekabooDD lm = (PeekabooDD) CCDirector.sharedDirector().getActivity();
		int loadingVer =  lm.loadInt("_DEF_USEROPTION_VER");
		// loadInt returns 0 for a missing key, so before the first export this fails and
		// getInstance calls initOptions; export always stores 1, after which m_dancing is read.
		if( loadingVer <= 0 ) // DEFAULT_VERSION
		  return false;
		else{
			
			m_dancing =  lm.loadBoolean("m_dancing");
	
		}
		return true;
	}
	
	public void export(){
		Log.d("aa","export");
		PeekabooDD lm = (PeekabooDD) CCDirector.sharedDirector().getActivity();
		SharedPreferences prefs = lm.getSharedPreferences();
		SharedPreferences.Editor ed = prefs.edit();

		ed.putInt("_DEF_USEROPTION_VER", 1); // LATEST_VERSION
		
		ed.putBoolean("m_dancing", m_dancing);
		
		
		ed.commit();
	}

	public boolean GetDancing(){
		Log.d("aa","GetDancing");
		return m_dancing;
	}
	
	public void SetDancing(boolean dancing){
		Log.d("aa","SetDancing");
		m_dancing=dancing;
	}

}
