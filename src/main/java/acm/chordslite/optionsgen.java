/*
 * Runs an options screen where the user picks a level, a symbol type, key types, an instrument and
 * a tempo, each loaded from a file when the screen is created. Android lifecycle callbacks forward
 * to a static process-wide BA, which raises named events such as "globals", "activity_create" and
 * "activity_keypress" that reach the static underscore methods below. Creation happens in two
 * stages: onCreate installs an empty BALayout, WaitForLayout polls until that layout has a width,
 * and only then does afterFirstLayout build the activity BA and run _globals, then
 * _activity_create, then the resume event. The static methods reach views and shared helpers
 * through mostCurrent, so they work only while an instance is current.
 */
package acm.chordslite;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class optionsgen extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; every static event method below reads
	 * its views through this field.
	 */
	public static optionsgen mostCurrent;
	/**
	 * Ensures WaitForLayout calls afterFirstLayout at most once per onCreate; onCreate resets it
	 * to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create in this process has been raised; it decides
	 * whether onCreate builds processBA and is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once per process on the first onCreate and then shared by later instances; every
	 * event, hook and paused-state change goes through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Points to an instance that paused without finishing; the next non-first onCreate finishes
     * it, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Lazily cached results of subExists for the key handlers; null means the lookup has not been
     * done yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Created on first use, so a screen that adds no items keeps it null and
		// onCreateOptionsMenu then returns false.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On the first creation in the process the shared BA is built, its handler methods are
        // registered from this class, and the display density is stored for layout scaling; later
        // creations reuse all of this.
        if (isFirst) {
		    processBA = new BA(this.getApplicationContext(), null, null, "acm.chordslite", "acm.chordslite.optionsgen");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// An earlier paused instance that is not this one is finished, so it does not stay
			// open alongside the new one.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (optionsgen).");
				p.finish();
			}
		}
		processBA.runHook("oncreate", this, null);
		mostCurrent = this;
		// The weak link to the activity BA stays cleared until afterFirstLayout has built the new
		// one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// WaitForLayout returns at once while this flag is true, so resetting it lets the poll for
		// this new instance proceed.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted from here, 5 ms later, only when startFromActivity returns
        // true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}

	private void afterFirstLayout() {
        // A poll that fires for an instance that has already been replaced does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "acm.chordslite", "acm.chordslite.optionsgen");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from zero for each new activity BA.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only in shell mode are the extra SHELL and CREATE events raised and the activity wrapper
        // reinitialised.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "acm.chordslite.optionsgen", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // The order matters: process globals first, then _globals through the "globals" event,
        // then activity_create, so the static fields and view wrappers exist before
        // _activity_create uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (optionsgen) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has received the true value, so only the first
		// creation in the process is reported as the first time.
		isFirst = false;
		// Checked again because mostCurrent can change while activity_create runs; in that case
		// this instance raises no resume event.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (optionsgen) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called through reflection on API 11 and above so the options menu is rebuilt after
        // creation; a reflection failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler for its click exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the whole menu.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			// Each item's listener raises "<eventname>_click" with the name lower-cased through
			// BA.cul, and passes the item title as the sender.
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // setShowAsAction is called with 1 through reflection, and only for items
                    // flagged addToBar on API 11 and above.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
   // An item with this id raises activity_actionbarhomeclick and is consumed; any other item gets
   // the default handling.
   if (item.getItemId() == 16908332) {
   	processBA.raiseEvent(null, "activity_actionbarhomeclick");
   	return true;
   }
   else
    return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Returns true whatever the hook does, so the menu is always shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The click is always consumed once the event has been raised.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Gives the class to callers that start this screen, the same way _activity_keypress starts
     * main through main.getObject().
     */
    public static Class<?> getObject() {
		return optionsgen.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before the keypress handler is consulted.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above the back key is consumed at once and its handler runs later from
			// a posted HandleKeyDelayed; other keys, and back on older APIs, run synchronously and
			// fall through to super.onKeyDown when they are not consumed.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null result or true consumes the key, and false with the back key finishes the
			// activity. For example, when enough keys are selected, _activity_keypress starts main
			// and returns false for back, so this screen finishes behind main.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
		public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
            if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
                return true;
			if (onKeyUpSubExist == null)
				onKeyUpSubExist = processBA.subExists("activity_keyup");
			if (onKeyUpSubExist) {
				// Same rule as for key presses: a null result or true consumes the key, and false
				// passes it on to super.onKeyUp.
				Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
				if (res == null || res == true)
					return true;
                
			}
			return super.onKeyUp(keyCode, event);
		}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it instead of the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // An instance paused before afterFirstLayout ran has no _activity, so it raises no pause
        // event and keeps no previousOne.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (optionsgen) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The pause event receives true when the activity is finishing.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so that a later onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised directly, and ResumeMessage drops it
        	// if a different instance has become current by the time it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // The Intent data goes only to processBA.onActivityResult; the hook receives just the
         // request and result codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raising "globals" runs _globals, which resets this screen's fields and view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one event per permission, in array order; a grant result of zero is reported as
        // true and anything else as false, and grantResults is read at the same index as
        // permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Holds three slots, created in _globals; the loops in _configurerviews and
 * _radio_symboles_checkedchange start at index 1.
 */
public de.amberhome.objects.appcompat.ACCheckBoxWrapper[] _checkstonalites = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittexttempo = null;
/**
 * Saved key-type selection; entries from index 1 onward are used as checkbox indexes.
 */
public anywheresoftware.b4a.objects.collections.List _tonalitessels = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelniveau = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltitreinst = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltitreniveau = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltitresymboles = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltitretempo = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltitretonalites = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltonalites = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelvide = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelgeneral = null;
public de.amberhome.objects.appcompat.ACRadioButtonWrapper[] _radiossymboles = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sc = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinnerinst = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinnerniveau = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper[] _viewssymboles = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper[] _viewstonalites = null;
/**
 * Selected level, counted from 1; the level spinner shows it at index _niveau-1.
 */
public static int _niveau = 0;
/**
 * Number of levels, counted in _globals from the "niveaux" string with "_" as the separator; the
 * level spinner gets one entry per level.
 */
public static int _nombreniveaux = 0;
public static String _fichierniveau = "";
public static String _fichiertonalites = "";
public static String _fichiertypesymboles = "";
/**
 * Position in the instrument spinner, read from and written to inst.txt.
 */
public static int _inst = 0;
/**
 * Tempo read from tempo.txt and shown in the tempo field.
 */
public static int _tempo = 0;
/**
 * Index of the checked symbol radio button, stored in the file named by _fichiertypesymboles.
 */
public static int _typesymboles = 0;
public acm.chordslite.main _main = null;
public acm.chordslite.activite _activite = null;
public acm.chordslite.fc _fc = null;
public acm.chordslite.starter _starter = null;
public acm.chordslite.reconnaitre _reconnaitre = null;
public acm.chordslite.exercices _exercices = null;
public acm.chordslite.recoptions _recoptions = null;
public acm.chordslite.fm _fm = null;
public acm.chordslite.recstats _recstats = null;
public acm.chordslite.entrainement _entrainement = null;
public acm.chordslite.fm2 _fm2 = null;
public acm.chordslite.stats _stats = null;
public acm.chordslite.nomsinstruments _nomsinstruments = null;
/**
 * Loads the "optionsgen" layout, titles the screen from _motdechaine applied to the "boutons_nav"
 * string with index 2, and adds the scroll view, radio buttons and checkboxes into the general
 * panel. It then reads the saved settings, fills, labels and positions the views, and sizes the
 * scroll view, passing the tempo field as the last view.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("optionsgen",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._fc._motdechaine(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._fc._chaineslangues(mostCurrent.activityBA).Get((Object)("boutons_nav"))),(int) (2))));
mostCurrent._fc._ajouterscrollview(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._sc,mostCurrent._panelgeneral);
mostCurrent._fc._ajouterradiobuttons(mostCurrent.activityBA,mostCurrent._radiossymboles,mostCurrent._panelgeneral,"radio_symboles",mostCurrent._fc._policetextes,mostCurrent._viewssymboles);
mostCurrent._fc._ajoutercheckboxes2(mostCurrent.activityBA,mostCurrent._checkstonalites,Common.PerXToCurrent(100f,mostCurrent.activityBA),mostCurrent._fc._tailletextes,mostCurrent._fc._couleurfond,mostCurrent._fc._couleurtextes,mostCurrent._panelgeneral,"check_tonalite",mostCurrent._fc._policetextes,mostCurrent._viewstonalites);
// Saved settings
_inst = (int)(Double.parseDouble(mostCurrent._fc._lirevariable2(mostCurrent.activityBA,BA.NumberToString(0),"inst.txt")));
// Receives 2 (three checkboxes minus one) and the key file name; its result replaces the empty
// list that _globals created.
mostCurrent._tonalitessels = mostCurrent._fc._lireliste3(mostCurrent.activityBA,(int) (mostCurrent._checkstonalites.length-1),mostCurrent._fichiertonalites);
_niveau = mostCurrent._fc._lirevariable(mostCurrent.activityBA,_fichierniveau);
// Like the instrument value just above, the tempo string is parsed as a double and truncated, so
// "96.0" gives 96; a non-numeric string throws NumberFormatException out of activity_create.
_tempo = (int)(Double.parseDouble(mostCurrent._fc._lirevariable2(mostCurrent.activityBA,BA.NumberToString(120),"tempo.txt")));
_typesymboles = mostCurrent._fc._lirevariable(mostCurrent.activityBA,_fichiertypesymboles);
// Runs after every saved value has been loaded, because _configurerviews selects spinner entries
// and checks boxes from those values.
_configurerviews();
_affinfosniveau();
_positionnerviews();
// The tempo field is the last view that _positionnerviews places, so it is the one passed here.
mostCurrent._fc._definirhauteurscrollview(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._sc,mostCurrent._panelgeneral,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._edittexttempo.getObject())));
return "";
}
/**
 * Handles only the back key: the switch maps KEYCODE_BACK to case 0, and any other key leaves
 * _result false, so HandleKeyDelayed returns false and the key reaches super.onKeyDown.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _result = false;
_result = anywheresoftware.b4a.keywords.Common.False;
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
// Stay on the page while too few keys are selected
if ((mostCurrent._fc._verifiernombreselectionnes(mostCurrent.activityBA,(CompoundButtonWrapper.CheckBoxWrapper[])(mostCurrent._checkstonalites),mostCurrent._tonalitessels,mostCurrent._fichiertonalites,BA.ObjectToString(mostCurrent._fc._chaineslangues(mostCurrent.activityBA).Get((Object)("nombre_tonalites"))))<1)) { 
// Returning true consumes back and keeps this screen open; the else branch starts main and returns
// false, which makes HandleKeyDelayed finish this activity.
_result = anywheresoftware.b4a.keywords.Common.True;
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
 };
 break; }
}
;
return _result;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _affinfosniveau() throws Exception{
// Text from _motdechaine2 on the "niveaux" string with the current level and "_" as the separator;
// _spinnerniveau_itemclick calls this again after every level choice.
mostCurrent._labelniveau.setText(BA.ObjectToCharSequence(mostCurrent._fc._motdechaine2(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._fc._chaineslangues(mostCurrent.activityBA).Get((Object)("niveaux"))),_niveau,"_")));
return "";
}
public static String  _configurerviews() throws Exception{
// _m is reused as the loop counter by every loop below, and _l is used only by the outer
// instrument loops.
int _m = 0;
int _l = 0;
mostCurrent._fc._configurerboutons(mostCurrent.activityBA,mostCurrent._panelgeneral,"bouton_normal",mostCurrent._fc._largeurboutons,mostCurrent._fc._hauteurboutons,mostCurrent._fc._couleurtexteboutons,mostCurrent._fc._policetextes.getObject(),mostCurrent._fc._tailletextes);
mostCurrent._fc._configurerboutonsradio(mostCurrent.activityBA,mostCurrent._panelgeneral,"radio_symboles",Common.PerXToCurrent(100f,mostCurrent.activityBA),mostCurrent._fc._hauteurradios,mostCurrent._fc._couleurfond,mostCurrent._fc._couleurtextes,mostCurrent._fc._policetextes.getObject(),mostCurrent._fc._tailletextes);
mostCurrent._fc._configureredittexts(mostCurrent.activityBA,mostCurrent._panelgeneral,"edittext_normal",mostCurrent._fc._largeuredittexts,mostCurrent._fc._hauteurlabels,mostCurrent._fc._couleurtextes,mostCurrent._fc._policetextes.getObject(),mostCurrent._fc._tailletextes);
mostCurrent._fc._configurerlabels(mostCurrent.activityBA,mostCurrent._panelgeneral,"label_normal",Common.PerXToCurrent(90f,mostCurrent.activityBA),mostCurrent._fc._hauteurlabels,mostCurrent._fc._couleurtextes,mostCurrent._fc._policetextes.getObject(),mostCurrent._fc._tailletextes);
mostCurrent._fc._configurerlabels2(mostCurrent.activityBA,mostCurrent._panelgeneral,"label_titre",Common.PerXToCurrent(100f,mostCurrent.activityBA),mostCurrent._fc._hauteurlabels,mostCurrent._fc._couleurprincipale,mostCurrent._fc._couleurtexteboutons,mostCurrent._fc._policetextes.getObject(),mostCurrent._fc._tailletextetitres);
mostCurrent._fc._configurerpanels(mostCurrent.activityBA,mostCurrent._sc,"panel_normal",mostCurrent._fc._couleurfond);
mostCurrent._fc._configurerspinners(mostCurrent.activityBA,mostCurrent._panelgeneral,"spinner_normal",mostCurrent._fc._largeurspinners,mostCurrent._fc._hauteurlabels,mostCurrent._fc._couleurtextes,mostCurrent._fc._tailletextes);
mostCurrent._labeltitreniveau.setText(BA.ObjectToCharSequence(mostCurrent._fc._chaineslangues(mostCurrent.activityBA).Get((Object)("niveau"))));
{
final int step59 = 1;
final int limit59 = _nombreniveaux;
for (_m = 1 ; (step59 > 0 && _m <= limit59) || (step59 < 0 && _m >= limit59); _m = ((int)(0 + _m + step59)) ) {
// Adds the texts "1" through _nombreniveaux; when the count is zero the loop body never runs.
mostCurrent._spinnerniveau.Add(BA.NumberToString(_m));
 }
};
// Levels start at 1 and spinner indexes at 0, so level 3 selects index 2.
mostCurrent._spinnerniveau.setSelectedIndex((int) (_niveau-1));
mostCurrent._labeltitresymboles.setText(BA.ObjectToCharSequence(mostCurrent._fc._chaineslangues(mostCurrent.activityBA).Get((Object)("titre_symboles"))));
{
final int step65 = 1;
// With three buttons this sets texts on indexes 1 and 2, each taking the same-numbered entry of
// the "symboles" string.
final int limit65 = (int) (mostCurrent._radiossymboles.length-1);
for (_m = 1 ; (step65 > 0 && _m <= limit65) || (step65 < 0 && _m >= limit65); _m = ((int)(0 + _m + step65)) ) {
mostCurrent._radiossymboles[_m].setText(BA.ObjectToCharSequence(mostCurrent._fc._motdechaine2(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._fc._chaineslangues(mostCurrent.activityBA).Get((Object)("symboles"))),_m,"_")));
 }
};
// The saved value is used directly as an array index, so it must lie between 0 and 2.
mostCurrent._radiossymboles[_typesymboles].setChecked(anywheresoftware.b4a.keywords.Common.True);
// Options reserved for the full version are greyed out
if (mostCurrent._fc._fullachetee==0) { 
mostCurrent._radiossymboles[(int) (2)].setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._radiossymboles[(int) (2)].setTextColor((int) (BA.ObjectToNumber(mostCurrent._fc._noir2)));
 };
mostCurrent._labeltitretonalites.setText(BA.ObjectToCharSequence(mostCurrent._fc._chaineslangues(mostCurrent.activityBA).Get((Object)("titre_tonalites"))));
{
final int step80 = 1;
final int limit80 = (int) (mostCurrent._checkstonalites.length-1);
for (_m = 1 ; (step80 > 0 && _m <= limit80) || (step80 < 0 && _m >= limit80); _m = ((int)(0 + _m + step80)) ) {
mostCurrent._checkstonalites[_m].setText(BA.ObjectToCharSequence(mostCurrent._fc._motdechaine(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._fc._chaineslangues(mostCurrent.activityBA).Get((Object)("types_tonalite"))),_m)));
 }
};
{
final int step83 = 1;
// Entries 1 to size-1 of the saved list are read as checkbox indexes and checked, and entry 0 is
// not read; for example, entries 1 and 2 check both boxes that carry text.
final int limit83 = (int) (mostCurrent._tonalitessels.getSize()-1);
for (_m = 1 ; (step83 > 0 && _m <= limit83) || (step83 < 0 && _m >= limit83); _m = ((int)(0 + _m + step83)) ) {
mostCurrent._checkstonalites[(int)(BA.ObjectToNumber(mostCurrent._tonalitessels.Get(_m)))].setChecked(anywheresoftware.b4a.keywords.Common.True);
 }
};
// Without the full version every box from index 1 is disabled after being checked, so the saved
// choice stays visible but cannot be changed.
if (mostCurrent._fc._fullachetee==0) { 
{
final int step87 = 1;
final int limit87 = (int) (mostCurrent._checkstonalites.length-1);
for (_m = 1 ; (step87 > 0 && _m <= limit87) || (step87 < 0 && _m >= limit87); _m = ((int)(0 + _m + step87)) ) {
mostCurrent._checkstonalites[_m].setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._checkstonalites[_m].setTextColor((int) (BA.ObjectToNumber(mostCurrent._fc._noir2)));
 }
};
 };
mostCurrent._labeltonalites.setText(BA.ObjectToCharSequence(mostCurrent._fc._chaineslangues(mostCurrent.activityBA).Get((Object)("note_tonalites"))));
mostCurrent._labeltitreinst.setText(BA.ObjectToCharSequence(mostCurrent._fc._motdechaine(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._fc._chaineslangues(mostCurrent.activityBA).Get((Object)("titres_options"))),(int) (3))));
// The French name list is used only when the language from _ahloc compares equal to "fr".
if (mostCurrent._fc._ahloc(mostCurrent.activityBA).getLanguage().compareTo("fr")==0) { 
{
final int step97 = 1;
// For each instrument entry l, eight names (m from 1 to 8) are added, so position = l*8 + m - 1;
// for example, l = 1 and m = 3 give position 10, which is the value _inst stores.
final int limit97 = (int) (mostCurrent._nomsinstruments._listenomsfrancais(mostCurrent.activityBA).getSize()-1);
for (_l = 0 ; (step97 > 0 && _l <= limit97) || (step97 < 0 && _l >= limit97); _l = ((int)(0 + _l + step97)) ) {
{
final int step98 = 1;
final int limit98 = (int) (8);
for (_m = 1 ; (step98 > 0 && _m <= limit98) || (step98 < 0 && _m >= limit98); _m = ((int)(0 + _m + step98)) ) {
mostCurrent._spinnerinst.Add(mostCurrent._fc._motdechaine(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._nomsinstruments._listenomsfrancais(mostCurrent.activityBA).GetValueAt((int) (_l))),_m));
 }
};
 }
};
 }else {
{
final int step105 = 1;
// Keeps the same layout of eight entries per instrument as the French branch, taking each name
// from _listenomsanglais.
final int limit105 = (int) (mostCurrent._nomsinstruments._listenomsfrancais(mostCurrent.activityBA).getSize()-1);
for (_l = 0 ; (step105 > 0 && _l <= limit105) || (step105 < 0 && _l >= limit105); _l = ((int)(0 + _l + step105)) ) {
{
final int step106 = 1;
final int limit106 = (int) (8);
for (_m = 1 ; (step106 > 0 && _m <= limit106) || (step106 < 0 && _m >= limit106); _m = ((int)(0 + _m + step106)) ) {
mostCurrent._spinnerinst.Add(mostCurrent._fc._motdechaine(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._nomsinstruments._listenomsanglais(mostCurrent.activityBA).GetValueAt((int) (_l))),_m));
 }
};
 }
};
 };
// _inst has to be a position inside the spinner filled above.
mostCurrent._spinnerinst.setSelectedIndex(_inst);
mostCurrent._labeltitretempo.setText(BA.ObjectToCharSequence(mostCurrent._fc._motdechaine(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._fc._chaineslangues(mostCurrent.activityBA).Get((Object)("titres_options"))),(int) (4))));
mostCurrent._edittexttempo.setText(BA.ObjectToCharSequence(_tempo));
// Without the full version both the instrument spinner and the tempo field are disabled and greyed
// with _noir2.
if (mostCurrent._fc._fullachetee==0) { 
mostCurrent._spinnerinst.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinnerinst.setTextColor((int) (BA.ObjectToNumber(mostCurrent._fc._noir2)));
mostCurrent._edittexttempo.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittexttempo.setTextColor((int) (BA.ObjectToNumber(mostCurrent._fc._noir2)));
 };
return "";
}
public static String  _globals() throws Exception{
// Every field is reset before the file names and the level count are set, so each new instance
// starts from the same state whatever an earlier one left behind.
_niveau = 0;
_nombreniveaux = 0;
mostCurrent._fichierniveau = "";
mostCurrent._fichiertonalites = "";
mostCurrent._fichiertypesymboles = "";
// The count must exist before _configurerviews fills the level spinner.
_nombreniveaux = mostCurrent._fc._trouvernombremots(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._fc._chaineslangues(mostCurrent.activityBA).Get((Object)("niveaux"))),"_");
mostCurrent._fichierniveau = "niveau.txt";
mostCurrent._fichiertonalites = "tonalites.txt";
mostCurrent._fichiertypesymboles = "type_symboles.txt";
// Each of the four view arrays gets three fresh wrappers; _lireliste3, the index-1 loops and
// _positionnerviews rely on these lengths.
mostCurrent._checkstonalites = new de.amberhome.objects.appcompat.ACCheckBoxWrapper[(int) (3)];
{
int d0 = mostCurrent._checkstonalites.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._checkstonalites[i0] = new de.amberhome.objects.appcompat.ACCheckBoxWrapper();
}
}
;
mostCurrent._edittexttempo = new anywheresoftware.b4a.objects.EditTextWrapper();
// Zeroed here; _activity_create then reloads them from their files.
_inst = 0;
_tempo = 0;
_typesymboles = 0;
mostCurrent._tonalitessels = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._labelniveau = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labeltitreinst = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labeltitreniveau = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labeltitresymboles = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labeltitretempo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labeltitretonalites = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labeltonalites = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelvide = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelgeneral = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._radiossymboles = new de.amberhome.objects.appcompat.ACRadioButtonWrapper[(int) (3)];
{
int d0 = mostCurrent._radiossymboles.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._radiossymboles[i0] = new de.amberhome.objects.appcompat.ACRadioButtonWrapper();
}
}
;
mostCurrent._sc = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._spinnerinst = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spinnerniveau = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._viewssymboles = new anywheresoftware.b4a.objects.ConcreteViewWrapper[(int) (3)];
{
int d0 = mostCurrent._viewssymboles.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._viewssymboles[i0] = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
}
}
;
mostCurrent._viewstonalites = new anywheresoftware.b4a.objects.ConcreteViewWrapper[(int) (3)];
{
int d0 = mostCurrent._viewstonalites.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._viewstonalites[i0] = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
}
}
;
return "";
}
public static String  _positionnerviews() throws Exception{
// Each view is placed below the previous one
mostCurrent._fc._centrerview(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._labeltitreniveau.getObject())),(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._labelvide.getObject())));
mostCurrent._fc._centrerview(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._spinnerniveau.getObject())),(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._labeltitreniveau.getObject())));
mostCurrent._fc._centrerview(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._labelniveau.getObject())),(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._spinnerniveau.getObject())));
mostCurrent._fc._centrerview(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._labeltitresymboles.getObject())),(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._labelniveau.getObject())));
// _alignerviews receives the three symbol views, anchored under the symbol title with -1 for its
// last two arguments; the key title that follows is anchored on the last of these views.
mostCurrent._fc._alignerviews(mostCurrent.activityBA,mostCurrent._viewssymboles,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._labeltitresymboles.getObject())),(int) (-1),(int) (-1));
mostCurrent._fc._centrerview(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._labeltitretonalites.getObject())),mostCurrent._viewssymboles[(int) (mostCurrent._viewssymboles.length-1)]);
mostCurrent._fc._alignerviews(mostCurrent.activityBA,mostCurrent._viewstonalites,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._labeltitretonalites.getObject())),(int) (-1),(int) (-1));
// The note label is anchored on the last key view, which in turn follows the key title.
mostCurrent._fc._centrerview(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._labeltonalites.getObject())),mostCurrent._viewstonalites[(int) (mostCurrent._viewstonalites.length-1)]);
// The instrument title, spinner, tempo title and tempo field follow in a chain, each call anchored
// on the view handled just before it.
mostCurrent._fc._centrerview(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._labeltitreinst.getObject())),(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._labeltonalites.getObject())));
mostCurrent._fc._centrerview(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._spinnerinst.getObject())),(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._labeltitreinst.getObject())));
mostCurrent._fc._centrerview(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._labeltitretempo.getObject())),(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._spinnerinst.getObject())));
mostCurrent._fc._centrerview(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._edittexttempo.getObject())),(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._labeltitretempo.getObject())));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * _checked is not read: the method scans radios 1 and 2, keeps the index of the last checked one,
 * and writes it to the symbol-type file. If neither is checked, _typesymboles keeps its old value
 * and that value is written again.
 */
public static String  _radio_symboles_checkedchange(boolean _checked) throws Exception{
int _m = 0;
{
final int step1 = 1;
final int limit1 = (int) (mostCurrent._radiossymboles.length-1);
for (_m = 1 ; (step1 > 0 && _m <= limit1) || (step1 < 0 && _m >= limit1); _m = ((int)(0 + _m + step1)) ) {
if (mostCurrent._radiossymboles[_m].getChecked()) { 
_typesymboles = _m;
 };
 }
};
mostCurrent._fc._ecrirevariable(mostCurrent.activityBA,_typesymboles,mostCurrent._fichiertypesymboles);
return "";
}
public static String  _spinnerinst_itemclick(int _position,Object _value) throws Exception{
// The spinner position is stored as is, following the eight-names-per-instrument numbering built
// in _configurerviews.
_inst = _position;
mostCurrent._fc._ecrirevariable(mostCurrent.activityBA,_inst,"inst.txt");
return "";
}
public static String  _spinnerniveau_itemclick(int _position,Object _value) throws Exception{
int _newniveau = 0;
// Reads the spinner's selected index rather than _position; index 4 gives level 5.
_newniveau = (int) (mostCurrent._spinnerniveau.getSelectedIndex()+1);
// Level not available in this version: restore the previous selection
if (_newniveau>mostCurrent._fc._niveaumax(mostCurrent.activityBA)) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._fc._chaineslangues(mostCurrent.activityBA).Get((Object)("message_niveau_lite"))),BA.ObjectToCharSequence(mostCurrent._fc._chaineslangues(mostCurrent.activityBA).Get((Object)("message"))),mostCurrent.activityBA);
mostCurrent._spinnerniveau.setSelectedIndex((int) (_niveau-1));
 }else {
// An accepted level is stored in memory and written to the file named by _fichierniveau.
_niveau = (int) (mostCurrent._spinnerniveau.getSelectedIndex()+1);
mostCurrent._fc._ecrirevariable(mostCurrent.activityBA,_niveau,_fichierniveau);
 };
// The level label is refreshed in both branches.
_affinfosniveau();
return "";
}

/**
 * Holds the activity only weakly, so a posted message does not keep a replaced instance alive.
 */
private static class ResumeMessage implements Runnable {
    private final WeakReference<Activity> activity;
    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
    }
    public void run() {
        // Skips the event when no instance is current or when another instance has replaced the
        // one that posted it.
        if (mostCurrent == null || mostCurrent != activity.get())
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (optionsgen) Resume **");
        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
	}
}

    /**
     * Polls the layout every 5 ms until Android has measured it, then continues creation.
     */
    static class WaitForLayout implements Runnable {
	public void run() {
		// Stops when creation has already continued or when the instance paused before layout.
		if (afterFirstLayout || mostCurrent == null)
            return;
        // A width of zero means the layout has not been measured yet, so the check is repeated 5
        // ms later.
        if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Fixes the layout params to the measured size before the views are loaded into it.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}

/**
 * Calls main's initializeProcessGlobals through reflection, building the class name from the
 * package name; any failure is rethrown as a RuntimeException, so afterFirstLayout stops there.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
}
