/*
 * Runs a chord-recognition screen: it plays five chords taken from a grid of the selected level,
 * shows the first chord's name, and lets the user give a chord name from a spinner to each of the
 * other four before checking them. The Activity callbacks forward Android events to the BA event
 * system, which calls the underscore-prefixed subs by name, such as activity_create,
 * activity_resume and bouton_action_click. State lives in static fields and in fields reached
 * through mostCurrent, so every sub needs mostCurrent to be the live instance. Progress and
 * settings are read from text files on each resume and written back as questions are asked and
 * checked, while four action buttons are enabled in turn so the steps happen in order.
 */
package acm.chordslite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class reconnaitre extends Activity implements B4AActivity {
    /**
     * Instance whose views the static subs act on; set in onCreate and onResume and cleared in
     * onPause, so it is null while the screen is paused.
     */
    public static reconnaitre mostCurrent;
    /**
     * True once WaitForLayout has seen a measured layout; each onCreate resets it so the new
     * instance waits again.
     */
    static boolean afterFirstLayout;
    /**
     * True until the first afterFirstLayout in the process finishes; it decides whether onCreate
     * builds processBA and is passed to activity_create as the first-time flag.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance paused without finishing, so the next onCreate can finish it
     * and only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached result of looking up the activity_keypress sub, null until the first key down;
     * onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	

public Common __c;
public ButtonWrapper[] _boutonsactions;
public jfpattern _phrase;
public jfugueplayer _player;
public LabelWrapper _labelniveau;
public LabelWrapper[] _labelsinfos;
public LabelWrapper _labelscore;
public static int _niveaudebloque = 0;
public static int _niveaudispo = 0;
public static int _nombreniveaux = 0;
public static int _nombreactions = 0;
public static int _nombredegres = 0;
public static int _nombrenotes = 0;
/**
 * Plays of the current question; _genererquestion sets it to 1 for the first play and _reecouter
 * compares it with _ecoutesmax.
 */
public static int _ecoutes = 0;
public static int _ecoutesmax = 0;
public static String[] _nomsaccords = null;
public static String[] _chainesaccords = null;
public static String _grille = "";
public static int _grillealea = 0;
public static int _inst = 0;
public static int _niveausel = 0;
public static int[] _numnotes = null;
public static int _tempo = 0;
public static String[] _notes = null;
public static String[] _notesgamme = null;
public static String[] _questions = null;
public static String _rythmes = "";
public static String[] _reponses = null;
public LabelWrapper[] _labelsreponses;
public LabelWrapper _labelvide;
/**
 * Per-level good-answer and question counts, both read with _niveausel as the index and loaded
 * from bonnes_rep.txt and nombre_quest.txt.
 */
public List _bonnesrep;
public List _nombrequest;
public PanelWrapper _panelgeneral;
public ScrollViewWrapper _sc;
public SpinnerWrapper _spinnerdegres;
public SpinnerWrapper[] _spinnersreponse;
public ConcreteViewWrapper[] _viewsactions;
public ConcreteViewWrapper[] _viewsreponses;
public ConcreteViewWrapper[] _viewsspinrep;
public static String[] _degresquestions = null;
public main _main;
public activite _activite;
public fc _fc;
public starter _starter;
public exercices _exercices;
public recoptions _recoptions;
public optionsgen _optionsgen;
public fm _fm;
public recstats _recstats;
public entrainement _entrainement;
public fm2 _fm2;
public stats _stats;
public nomsinstruments _nomsinstruments;

/**
 * Posted by onResume to raise activity_resume on a later handler turn; the weak reference lets a
 * discarded instance be collected, and run skips the event if that instance is no longer
 * mostCurrent.
 */
private static class ResumeMessage implements Runnable{
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
		public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (reconnaitre) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    @Override
	 public void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
         // Only the first creation in the process builds processBA, loads its event subs and
         // records the screen density; later creations reuse them.
         if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null,
                    "acm.chordslite", "acm.chordslite.reconnaitre");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		 }
		 else if (previousOne != null) {
			// A later instance finishes the one saved by onPause, unless that reference points to
			// this same object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (reconnaitre).");
				p.finish();
			}
		}
		processBA.runHook("oncreate", this, null);
        mostCurrent = this;
        // Cleared until afterFirstLayout makes the new activity BA, so nothing reaches the old one
        // during the wait.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Views need a measured size, so the create events wait for WaitForLayout; the runnable is
        // posted here only when startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, then pins the layout params to the
	 * measured width and height and calls afterFirstLayout once; it does nothing if the screen was
	 * paused, leaving mostCurrent null, or the layout was already handled.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and ActivityWrapper, then raises globals, activity_create and
	 * activity_resume in that order; it returns at once if a newer instance replaced this one
	 * during the wait.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "acm.chordslite", "acm.chordslite.reconnaitre");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view id counter before this screen's views are made.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "acm.chordslite.reconnaitre", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Globals must exist before activity_create, because _activity_create and the later subs
        // use the views, lists and arrays that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (reconnaitre) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The current instance may have changed during activity_create, in which case no resume is
		// raised here.
		if (this != mostCurrent)
			return;
        // onResume posted no ResumeMessage while activityBA was null, so the first resume event is
        // raised here directly.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (reconnaitre) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Menu items are added during activity_create, possibly after the options menu was built;
        // invalidating it makes onCreateOptionsMenu rebuild from menuItems. The call goes through
        // reflection and only on API 11 and up.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Called for each menu item the screen adds; the list is created on first use and read by
	 * onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists; reflection and the catch keep a missing ActionBar from stopping the menu
            // setup.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

		// A hook that returns true takes over menu building entirely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		
		// Without items the method returns false, so no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Passing 1 asks the action bar to show the item when there is room; only
				        // items flagged addToBar get it.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased and given a _click suffix: the Options item added in
			// _activity_create raises options_click, which runs _options_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // 16908332 is Android's id for the action-bar home item, which is turned into
    // activity_actionbarhomeclick.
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
    // Returns true after the hook so the menu is always shown.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Lets other modules pass this class to StartActivity, as this screen does with
     * _main.getObject() and _recoptions.getObject().
     */
    public static Class<?> getObject() {
		return reconnaitre.class;
	}
    /**
     * Runs the activity_keypress sub for a key code; kc holds the code when the call is posted to
     * the handler instead of run at once.
     */
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result means the sub handled the key; a false result for the back key
		 * finishes the screen. Here _activity_keypress starts main and returns false for back, so
		 * runDirectly then calls finish().
		 */
		public boolean runDirectly(int keyCode) {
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
	 public boolean onKeyDown(int keyCode, KeyEvent event)  {
		// A hook returning true consumes the key before any sub sees it.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From API 18 the back key is handled on a later handler turn and reported as consumed
			// at once; other keys run the sub directly and fall back to the default handling when
			// it returns false.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && 
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	 public boolean onKeyUp(int keyCode, KeyEvent event)  {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// As with key down, only an explicit false result lets the default key-up handling
			// run.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it instead of the one that started
		// the screen.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	 public void onPause() {
		super.onPause();
        // _activity is still null if the screen pauses before the first layout finished, so no
        // pause event is raised then.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (reconnaitre) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // With mostCurrent null, pending WaitForLayout and ResumeMessage runs return without
        // effect.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, for the next onCreate to finish.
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
        // Set before posting so the ResumeMessage finds this instance current.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The hook receives only the request and result codes; the data intent goes to processBA
		// alone.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // A grantResults value of 0 is Android's granted value, so each permission raises
        // activity_permissionresult with its name and a true or false flag; both arrays are walked
        // with the same index, so grantResults must be at least as long as permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Calls main's initializeProcessGlobals by reflection through the package name; any failure is
 * rethrown as a RuntimeException, which stops the screen from being created.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * Loads the reconnaitre layout, sets the title to word 1 of the boutons_nav language string and
 * the background colour, and adds two menu items from words 1 and 2 of textes_menu with event
 * names Options and Stats and icons from the assets folder. Views are sized and filled later, in
 * _activity_resume.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("reconnaitre",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._fc._motdechaine(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._fc._chaineslangues(mostCurrent.activityBA).Get((Object)("boutons_nav"))),(int) (1))));
mostCurrent._activity.setColor((int)(BA.ObjectToNumber(mostCurrent._fc._couleurfond)));
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence(mostCurrent._fc._motdechaine(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._fc._chaineslangues(mostCurrent.activityBA).Get((Object)("textes_menu"))),(int) (1))),"Options",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"options128.png").getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence(mostCurrent._fc._motdechaine(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._fc._chaineslangues(mostCurrent.activityBA).Get((Object)("textes_menu"))),(int) (2))),"Stats",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"stats128.png").getObject()),anywheresoftware.b4a.keywords.Common.True);
// Hands the scroll view and the general panel to fc._ajouterscrollview; every later layout call
// places views on _panelgeneral.
mostCurrent._fc._ajouterscrollview(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._sc,mostCurrent._panelgeneral);
return "";
}
public static boolean _activity_keypress(int _keycode) throws Exception{
// the back key returns to the main activity
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
 };
return false;
}
public static String _activity_pause(boolean _userclosed) throws Exception{
// Playback is stopped on every pause, so no chords keep sounding once the screen is left.
mostCurrent._player._stop();
return "";
}
/**
 * Runs on every resume, not only the first: it reloads settings and progress from files, rebuilds
 * the views and, through _configurerviews, leaves only the new-question button enabled, so a
 * question in progress is not kept.
 */
public static String _activity_resume() throws Exception{
// The stored text goes through Double.parseDouble, so 1.0 reads as 1 while non-numeric content
// throws NumberFormatException; 0 is the default passed to fc._lirevariable2.
mostCurrent._fc._fullachetee = (int) (Double.parseDouble(mostCurrent._fc._lirevariable2(mostCurrent.activityBA,BA.NumberToString(0),"full_achetee.txt")));
// the full version allows more replays and all levels
if (mostCurrent._fc._fullachetee==1) { 
// With the flag set, the level count is one less than the size of fm._niveaux, the same bound
// _corriger uses for unlocking; otherwise it is 2. Plays per question are 5 against 3.
_ecoutesmax = (int) (5);
_nombreniveaux = (int) (mostCurrent._fm._niveaux(mostCurrent.activityBA).getSize()-1);
 }else {
_ecoutesmax = (int) (3);
_nombreniveaux = (int) (2);
 };
_niveaudebloque = mostCurrent._fc._lirevariable(mostCurrent.activityBA,"niveau_debloque.txt");
_niveaudispo = mostCurrent._fc._lirevariable(mostCurrent.activityBA,"niveau_dispo.txt");
_niveausel = mostCurrent._fc._lirevariable(mostCurrent.activityBA,"niveau_sel.txt");
// Both lists are loaded with _nombreniveaux passed in, so these reads must follow the branch that
// sets it.
mostCurrent._bonnesrep = mostCurrent._fc._lireliste2(mostCurrent.activityBA,_nombreniveaux,"bonnes_rep.txt");
_inst = (int) (Double.parseDouble(mostCurrent._fc._lirevariable2(mostCurrent.activityBA,BA.NumberToString(0),"inst.txt")));
mostCurrent._nombrequest = mostCurrent._fc._lireliste2(mostCurrent.activityBA,_nombreniveaux,"nombre_quest.txt");
// Order matters: _positionnerviews uses the last entry, _labelscore, as the anchor for the answer
// labels.
mostCurrent._labelsinfos = new anywheresoftware.b4a.objects.LabelWrapper[]{mostCurrent._labelniveau,mostCurrent._labelniveau,mostCurrent._labelscore};
mostCurrent._phrase._initialize(processBA);
mostCurrent._player._initialize(processBA);
_rythmes = "h,h,h,h,w";
// 120 is the default tempo passed to fc._lirevariable2, parsed the same way as the purchase flag.
_tempo = (int) (Double.parseDouble(mostCurrent._fc._lirevariable2(mostCurrent.activityBA,BA.NumberToString(120),"tempo.txt")));
mostCurrent._spinnersreponse = new anywheresoftware.b4a.objects.SpinnerWrapper[]{mostCurrent._spinnerdegres,mostCurrent._spinnerdegres,mostCurrent._spinnerdegres};
mostCurrent._viewsspinrep = new anywheresoftware.b4a.objects.ConcreteViewWrapper[]{(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._spinnerdegres.getObject())),(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._spinnerdegres.getObject())),(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._spinnerdegres.getObject()))};
mostCurrent._fc._ajouterlabels(mostCurrent.activityBA,mostCurrent._labelsreponses,mostCurrent._panelgeneral,"label_reponse",mostCurrent._viewsreponses);
mostCurrent._fc._ajouterboutons(mostCurrent.activityBA,mostCurrent._boutonsactions,mostCurrent._panelgeneral,"bouton_action",mostCurrent._viewsactions);
// Styling comes before positioning, and the scroll height is set from the last action view only
// after _positionnerviews has placed it.
_configurerviews();
_positionnerviews();
mostCurrent._fc._definirhauteurscrollview(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._sc,mostCurrent._panelgeneral,mostCurrent._viewsactions[mostCurrent._viewsactions.length-1]);
mostCurrent._fc._centreractivite(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._sc);
return "";
}
/**
 * Shows the expected chord names on all five labels in the normal text colour, replacing the green
 * and red set by _corriger, then leaves only the new-question button enabled.
 */
public static String  _afficherbonnesrep() throws Exception{
int _i = 0;
{
final int step1 = 1;
final int limit1 = (int) (mostCurrent._labelsreponses.length-1);
for (_i = (int) (1) ; (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((int)(0 + _i + step1))  ) {
mostCurrent._labelsreponses[_i].setTextColor((int)(BA.ObjectToNumber(mostCurrent._fc._couleurtextes)));
mostCurrent._labelsreponses[_i].setText(BA.ObjectToCharSequence(mostCurrent._questions[_i]));
 }
};
mostCurrent._boutonsactions[(int) (1)].setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._boutonsactions[(int) (2)].setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._boutonsactions[(int) (3)].setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._boutonsactions[(int) (4)].setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Stops any playback first, then dispatches on the index fc._boutonclique returns for the pressed
 * button: 1 new question, 2 replay, 3 check, 4 show answers; other values do nothing.
 */
public static String _bouton_action_click() throws Exception{
mostCurrent._player._stop();
switch (mostCurrent._fc._boutonclique(mostCurrent.activityBA,mostCurrent._boutonsactions)) {
case 1: {
_genererquestion();
 break; }
case 2: {
_reecouter();
 break; }
case 3: {
_corriger();
 break; }
case 4: {
_afficherbonnesrep();
 break; }
}
;
return "";
}
/**
 * Applies sizes, colours and fonts to the views by their event names, fills the level and score
 * labels, names the action buttons from the actions string and resets which buttons and labels are
 * enabled.
 */
public static String  _configurerviews() throws Exception{
int _i = 0;
mostCurrent._fc._configurerboutons(mostCurrent.activityBA,mostCurrent._panelgeneral,"bouton_action",mostCurrent._fc._largeurboutons,mostCurrent._fc._hauteurboutons,(Object)(mostCurrent._fc._couleurtexteboutons),(Object)(mostCurrent._fc._policetextes.getObject()),mostCurrent._fc._tailletextes);
mostCurrent._fc._configurerboutons(mostCurrent.activityBA,mostCurrent._panelgeneral,"bouton_normal",mostCurrent._fc._largeurboutons,mostCurrent._fc._hauteurboutons,(Object)(mostCurrent._fc._couleurtexteboutons),(Object)(mostCurrent._fc._policetextes.getObject()),mostCurrent._fc._tailletextes);
mostCurrent._fc._configurerlabels(mostCurrent.activityBA,mostCurrent._panelgeneral,"label_normal",mostCurrent._fc._largeurlabels,mostCurrent._fc._hauteurlabels,(Object)(mostCurrent._fc._couleurtextes),(Object)(mostCurrent._fc._policetextes.getObject()),mostCurrent._fc._tailletextes);
// Answer labels get a fixed width of 90 dip and the second text size instead of the common label
// width.
mostCurrent._fc._configurerlabels(mostCurrent.activityBA,mostCurrent._panelgeneral,"label_reponse",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)),mostCurrent._fc._hauteurlabels,(Object)(mostCurrent._fc._couleurtextes),(Object)(mostCurrent._fc._policetextes.getObject()),mostCurrent._fc._tailletextes2);
mostCurrent._fc._configurerpanels(mostCurrent.activityBA,mostCurrent._sc,"panel_normal",mostCurrent._fc._couleurfond);
mostCurrent._fc._configurerspinners(mostCurrent.activityBA,mostCurrent._panelgeneral,"spinner_normal",mostCurrent._fc._largeurspinners2,mostCurrent._fc._hauteurlabels,(Object)(mostCurrent._fc._couleurtextes),mostCurrent._fc._tailletextes);
// Example: with _niveausel 2 the text is the niveau string, 2, a colon and the part
// fc._motdechaine2 returns for index 2 of the niveaux string split on '_'.
mostCurrent._labelniveau.setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._fc._chaineslangues(mostCurrent.activityBA).Get((Object)("niveau")))+" "+BA.NumberToString(_niveausel)+": "+mostCurrent._fc._motdechaine2(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._fc._chaineslangues(mostCurrent.activityBA).Get((Object)("niveaux"))),_niveausel,"_")));
// The score reads good answers / questions for the selected level, both floored, then the value of
// fc._calculerpourcentage2 and a percent sign; with 12 and 16 stored it shows 12 / 16 followed by
// that value. The same expression is repeated in _corriger and _genererquestion.
mostCurrent._labelscore.setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._fc._chaineslangues(mostCurrent.activityBA).Get((Object)("score")))+": "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Floor(BA.ObjectToNumber(mostCurrent._bonnesrep.Get(_niveausel))))+" / "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Floor(BA.ObjectToNumber(mostCurrent._nombrequest.Get(_niveausel))))+" ("+BA.NumberToString(mostCurrent._fc._calculerpourcentage2(mostCurrent.activityBA,(int)(BA.ObjectToNumber(mostCurrent._bonnesrep.Get(_niveausel))),(int)(BA.ObjectToNumber(mostCurrent._nombrequest.Get(_niveausel)))))+"%)"));
{
final int step8 = 1;
final int limit8 = (int) (mostCurrent._labelsreponses.length-1);
// Answer labels stay disabled until _genererquestion enables labels 2 to 5.
for (_i = (int) (1) ; (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8))  ) {
mostCurrent._labelsreponses[_i].setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }
};
mostCurrent._spinnerdegres.Clear();
{
final int step13 = 1;
final int limit13 = _nombreactions;
// Button i gets word i of the actions string; index 0 of the array is never touched.
for (_i = (int) (1) ; (step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13); _i = ((int)(0 + _i + step13))  ) {
mostCurrent._boutonsactions[_i].setText(BA.ObjectToCharSequence(mostCurrent._fc._motdechaine(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._fc._chaineslangues(mostCurrent.activityBA).Get((Object)("actions"))),(int) (_i))));
 }
};
mostCurrent._boutonsactions[(int) (1)].setEnabled(anywheresoftware.b4a.keywords.Common.True);
{
final int step17 = 1;
final int limit17 = (int) (mostCurrent._boutonsactions.length-1);
for (_i = (int) (2) ; (step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17); _i = ((int)(0 + _i + step17))  ) {
mostCurrent._boutonsactions[_i].setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }
};
return "";
}
/**
 * Colours labels 2 to 5 green when the chosen name equals the expected one and red otherwise; each
 * match passes 1 for the selected level to fc._modifierliste and rewrites bonnes_rep.txt at once,
 * so up to four matches count per question. Afterwards only new question and show answers are
 * enabled, which blocks a second check of the same question.
 */
public static String _corriger() throws Exception{
int _i = 0;
// the first chord is given, only the following ones are checked
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._questions.length-1);
for (_i = (int) (2) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2))  ) {
if ((mostCurrent._reponses[_i]).equals(mostCurrent._questions[_i])) { 
mostCurrent._labelsreponses[_i].setTextColor((int)(BA.ObjectToNumber(mostCurrent._fc._vert)));
mostCurrent._fc._modifierliste(mostCurrent.activityBA,(int) (1),_niveausel,mostCurrent._bonnesrep);
mostCurrent._fc._ecrireliste(mostCurrent.activityBA,mostCurrent._bonnesrep,"bonnes_rep.txt");
 }else {
mostCurrent._labelsreponses[_i].setTextColor((int)(BA.ObjectToNumber(mostCurrent._fc._rouge)));
 };
 }
};
mostCurrent._labelscore.setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._fc._chaineslangues(mostCurrent.activityBA).Get((Object)("score")))+": "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Floor(BA.ObjectToNumber(mostCurrent._bonnesrep.Get(_niveausel))))+" / "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Floor(BA.ObjectToNumber(mostCurrent._nombrequest.Get(_niveausel))))+" ("+BA.NumberToString(mostCurrent._fc._calculerpourcentage2(mostCurrent.activityBA,(int)(BA.ObjectToNumber(mostCurrent._bonnesrep.Get(_niveausel))),(int)(BA.ObjectToNumber(mostCurrent._nombrequest.Get(_niveausel)))))+"%)"));
{
final int step7 = 1;
final int limit7 = (int) (mostCurrent._labelsreponses.length-1);
for (_i = (int) (2) ; (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7))  ) {
mostCurrent._labelsreponses[_i].setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }
};
mostCurrent._boutonsactions[(int) (1)].setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._boutonsactions[(int) (2)].setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._boutonsactions[(int) (3)].setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._boutonsactions[(int) (4)].setEnabled(anywheresoftware.b4a.keywords.Common.True);
// unlock the next level after at least 20 questions with more than 75% good answers
if (_niveaudebloque<mostCurrent._fm._niveaux(mostCurrent.activityBA).getSize()-1 && _niveausel==_niveaudebloque && BA.ObjectToNumber(mostCurrent._nombrequest.Get(_niveausel))>=20) { 
// Reached only when a further level exists and the selected level is the highest unlocked one; the
// percentage here is taken over the totals of both lists across all levels, not the selected level
// alone.
if (mostCurrent._fc._calculerpourcentage2(mostCurrent.activityBA,mostCurrent._fc._totalliste(mostCurrent.activityBA,mostCurrent._bonnesrep),mostCurrent._fc._totalliste(mostCurrent.activityBA,mostCurrent._nombrequest))>75) { 
_niveaudebloque = (int) (_niveaudebloque+1);
// The available count grows only while the new unlocked level is within _nombreniveaux. With 2
// levels, unlocking 1 to 2 raises _niveaudispo but unlocking 2 to 3 leaves it unchanged; both
// values are still written.
if (_niveaudebloque<=_nombreniveaux) { 
_niveaudispo = (int) (_niveaudispo+1);};
mostCurrent._fc._ecrirevariable(mostCurrent.activityBA,_niveaudebloque,"niveau_debloque.txt");
mostCurrent._fc._ecrirevariable(mostCurrent.activityBA,_niveaudispo,"niveau_dispo.txt");
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._fc._chaineslangues(mostCurrent.activityBA).Get((Object)("deblocage_niveau")))+" "+BA.NumberToString(_niveaudebloque)+"!"),BA.ObjectToCharSequence(mostCurrent._fc._chaineslangues(mostCurrent.activityBA).Get((Object)("message"))),mostCurrent.activityBA);
 };
 };
return "";
}
/**
 * Builds a new question: gets the scale for the selected level, names its seven chords, picks a
 * grid, derives the five expected chord names and their playable strings, plays them and adds the
 * question to the count.
 */
public static String _genererquestion() throws Exception{
int _i = 0;
// The first play counts, so with _ecoutesmax 3 the user can replay twice.
_ecoutes = (int) (1);
_numnotes = mostCurrent._fm._numnotesgamme(mostCurrent.activityBA,_niveausel);
mostCurrent._notesgamme = mostCurrent._fm._notesgamme(mostCurrent.activityBA,_numnotes);
{
final int step7 = 1;
final int limit7 = (int) (mostCurrent._nomsaccords.length-1);
for (_i = (int) (1) ; (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7))  ) {
// nomsaccords[1..7] holds one name per degree from fm._nomaccord; the spinner is later filled with
// these same names, so each expected answer is a spinner entry whenever the degree map yields an
// index from 1 to 7.
mostCurrent._nomsaccords[_i] = mostCurrent._fm._nomaccord(mostCurrent.activityBA,_numnotes,mostCurrent._notesgamme,_i);
 }
};
// pick a random chord grid of the selected level
_grillealea = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (mostCurrent._fc._trouvernombremots(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._fm._niveaux(mostCurrent.activityBA).GetValueAt(_niveausel)),",")+1));
// Rnd excludes its upper bound, so adding 1 to the count fc._trouvernombremots gives for the level
// string makes the last grid reachable: with 3 grids, _grillealea is 1, 2 or 3.
mostCurrent._grille = mostCurrent._fc._motdechaine(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._fm._niveaux(mostCurrent.activityBA).GetValueAt(_niveausel)),_grillealea);
{
final int step13 = 1;
final int limit13 = (int) (mostCurrent._questions.length-1);
for (_i = (int) (1) ; (step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13); _i = ((int)(0 + _i + step13))  ) {
// Token i of the grid, split on '-', is the degree; the map from fm._chiffresromainsdegres turns
// it into an index into nomsaccords.
mostCurrent._degresquestions[_i] = mostCurrent._fc._motdechaine2(mostCurrent.activityBA,mostCurrent._grille,_i,"-");
mostCurrent._questions[_i] = mostCurrent._nomsaccords[(int)(BA.ObjectToNumber(mostCurrent._fm._chiffresromainsdegres(mostCurrent.activityBA).Get((Object)(mostCurrent._degresquestions[_i]))))];
mostCurrent._reponses[_i] = "";
// Rhythm token i of h,h,h,h,w goes with chord i, so in JFugue durations chords 1 to 4 last a half
// note and chord 5 a whole note.
mostCurrent._chainesaccords[_i] = mostCurrent._fm._chaineaccord(mostCurrent.activityBA,(int) (4),mostCurrent._notesgamme,mostCurrent._degresquestions[_i],mostCurrent._fc._motdechaine(mostCurrent.activityBA,_rythmes,_i));
 }
};
// The phrase is re-initialized so each question starts empty; the tempo, voice 0 and instrument
// tokens precede the five chord strings, added in order.
mostCurrent._phrase._initialize(processBA);
mostCurrent._phrase._addstring("T"+BA.NumberToString(_tempo));
mostCurrent._phrase._addstring("V0");
mostCurrent._phrase._addstring("I"+BA.NumberToString(_inst));
mostCurrent._phrase._addstring("Rx");
{
final int step23 = 1;
final int limit23 = (int) (mostCurrent._chainesaccords.length-1);
for (_i = (int) (1) ; (step23 > 0 && _i <= limit23) || (step23 < 0 && _i >= limit23); _i = ((int)(0 + _i + step23))  ) {
mostCurrent._phrase._addstring(mostCurrent._chainesaccords[_i]);
 }
};
// Stopping before play keeps the previous phrase from overlapping the new one.
mostCurrent._player._stop();
mostCurrent._player._play(mostCurrent._phrase);
// Only the first chord's name is shown; labels 2 to 5 show ? and become clickable.
mostCurrent._labelsreponses[(int) (1)].setText(BA.ObjectToCharSequence(mostCurrent._questions[(int) (1)]));
{
final int step29 = 1;
final int limit29 = (int) (mostCurrent._labelsreponses.length-1);
for (_i = (int) (2) ; (step29 > 0 && _i <= limit29) || (step29 < 0 && _i >= limit29); _i = ((int)(0 + _i + step29))  ) {
mostCurrent._labelsreponses[_i].setText(BA.ObjectToCharSequence("?"));
mostCurrent._labelsreponses[_i].setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._labelsreponses[_i].setTextColor((int)(BA.ObjectToNumber(mostCurrent._fc._couleurtextes)));
 }
};
// _nombrenotes - 1, that is 4, is passed for the question count, one for each chord _corriger
// checks at indices 2 to 5, keeping both counts on the same scale; the list is saved at once.
mostCurrent._fc._modifierliste(mostCurrent.activityBA,(int) (_nombrenotes-1),_niveausel,mostCurrent._nombrequest);
mostCurrent._fc._ecrireliste(mostCurrent.activityBA,mostCurrent._nombrequest,"nombre_quest.txt");
mostCurrent._labelscore.setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._fc._chaineslangues(mostCurrent.activityBA).Get((Object)("score")))+": "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Floor(BA.ObjectToNumber(mostCurrent._bonnesrep.Get(_niveausel))))+" / "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Floor(BA.ObjectToNumber(mostCurrent._nombrequest.Get(_niveausel))))+" ("+BA.NumberToString(mostCurrent._fc._calculerpourcentage2(mostCurrent.activityBA,(int)(BA.ObjectToNumber(mostCurrent._bonnesrep.Get(_niveausel))),(int)(BA.ObjectToNumber(mostCurrent._nombrequest.Get(_niveausel)))))+"%)"));
mostCurrent._spinnerdegres.Clear();
{
final int step35 = 1;
final int limit35 = (int) (mostCurrent._nomsaccords.length-1);
for (_i = (int) (1) ; (step35 > 0 && _i <= limit35) || (step35 < 0 && _i >= limit35); _i = ((int)(0 + _i + step35))  ) {
// Spinner choices are the seven chord names in degree order, with the first selected.
mostCurrent._spinnerdegres.Add(mostCurrent._nomsaccords[_i]);
 }
};
mostCurrent._spinnerdegres.setSelectedIndex((int) (0));
// Replay and check are now enabled, while new question and show answers are not.
mostCurrent._boutonsactions[(int) (1)].setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._boutonsactions[(int) (2)].setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._boutonsactions[(int) (3)].setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._boutonsactions[(int) (4)].setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Recreates this instance's views, arrays, lists and player and resets the per-question statics;
 * it runs on every creation of the screen, so nothing from a previous instance carries over.
 * _nombreactions is counted from the actions language string before the button arrays are sized.
 */
public static String  _globals() throws Exception{
_nombreactions = mostCurrent._fc._trouvernombremots(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._fc._chaineslangues(mostCurrent.activityBA).Get((Object)("actions"))),",");
_nombredegres = (int) (7);
// Five chords per question and seven degrees size the arrays below: questions, answers, chord
// strings and answer labels get 6 slots, nomsaccords 8.
_nombrenotes = (int) (5);
// arrays are indexed from 1, index 0 is unused
mostCurrent._boutonsactions = new anywheresoftware.b4a.objects.ButtonWrapper[(int) (_nombreactions+1)];
{
int d0 = mostCurrent._boutonsactions.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._boutonsactions[i0] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
}
;
_ecoutes = (int) (0);
_ecoutesmax = (int) (0);
_grillealea = (int) (0);
_inst = (int) (0);
_niveausel = (int) (0);
_numnotes = new int[(int) (0)];
_tempo = (int) (0);
mostCurrent._phrase = new jfpattern();
mostCurrent._player = new jfugueplayer();
mostCurrent._labelniveau = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelsinfos = new anywheresoftware.b4a.objects.LabelWrapper[(int) (3)];
{
int d0 = mostCurrent._labelsinfos.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._labelsinfos[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._labelscore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelsreponses = new anywheresoftware.b4a.objects.LabelWrapper[(int) (_nombrenotes+1)];
{
int d0 = mostCurrent._labelsreponses.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._labelsreponses[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._labelvide = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bonnesrep = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._nombrequest = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._panelgeneral = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sc = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._spinnerdegres = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spinnersreponse = new anywheresoftware.b4a.objects.SpinnerWrapper[(int) (0)];
{
int d0 = mostCurrent._spinnersreponse.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._spinnersreponse[i0] = new anywheresoftware.b4a.objects.SpinnerWrapper();
}
}
;
mostCurrent._nomsaccords = new String[(int) (_nombredegres+1)];
java.util.Arrays.fill(mostCurrent._nomsaccords,"");
mostCurrent._chainesaccords = new String[(int) (_nombrenotes+1)];
java.util.Arrays.fill(mostCurrent._chainesaccords,"");
mostCurrent._degresquestions = new String[(int) (_nombrenotes+1)];
java.util.Arrays.fill(mostCurrent._degresquestions,"");
mostCurrent._grille = "";
mostCurrent._notes = new String[(int) (0)];
java.util.Arrays.fill(mostCurrent._notes,"");
mostCurrent._notesgamme = new String[(int) (0)];
java.util.Arrays.fill(mostCurrent._notesgamme,"");
mostCurrent._questions = new String[(int) (_nombrenotes+1)];
java.util.Arrays.fill(mostCurrent._questions,"");
mostCurrent._reponses = new String[(int) (_nombrenotes+1)];
java.util.Arrays.fill(mostCurrent._reponses,"");
mostCurrent._rythmes = "";
mostCurrent._viewsactions = new anywheresoftware.b4a.objects.ConcreteViewWrapper[(int) (_nombreactions+1)];
{
int d0 = mostCurrent._viewsactions.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._viewsactions[i0] = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
}
}
;
mostCurrent._viewsreponses = new anywheresoftware.b4a.objects.ConcreteViewWrapper[(int) (_nombrenotes+1)];
{
int d0 = mostCurrent._viewsreponses.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._viewsreponses[i0] = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
}
}
;
mostCurrent._viewsspinrep = new anywheresoftware.b4a.objects.ConcreteViewWrapper[(int) (0)];
{
int d0 = mostCurrent._viewsspinrep.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._viewsspinrep[i0] = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
}
}
;
return "";
}
/**
 * fc._labelclique gives the clicked label's index, and the spinner's current item is stored as
 * that answer and shown on the label. Only labels 2 to 5 are enabled, and only between a new
 * question and the check.
 */
public static String _label_reponse_click() throws Exception{
int _i = mostCurrent._fc._labelclique(mostCurrent.activityBA,mostCurrent._labelsreponses);
mostCurrent._reponses[_i] = mostCurrent._spinnerdegres.getSelectedItem();
mostCurrent._labelsreponses[_i].setText(BA.ObjectToCharSequence(mostCurrent._reponses[_i]));
return "";
}
public static String _options_click() throws Exception{
// Opens the options screen and finishes this one, so it is created again when reopened.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._recoptions.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Lays views out in a chain, each group anchored on the previous one: info labels against
 * _labelvide, answer labels after the last info label, the spinner centred against the last answer
 * view, then the action buttons after the spinner. Reordering these calls breaks the anchoring.
 */
public static String  _positionnerviews() throws Exception{
mostCurrent._fc._alignerlabels(mostCurrent.activityBA,mostCurrent._labelsinfos,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._labelvide.getObject())));
mostCurrent._fc._alignerviews(mostCurrent.activityBA,mostCurrent._viewsreponses,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._labelsinfos[mostCurrent._labelsinfos.length-1].getObject())),(int) (0),(int) (0));
mostCurrent._fc._centrerview(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._spinnerdegres.getObject())),mostCurrent._viewsreponses[mostCurrent._viewsreponses.length-1]);
mostCurrent._fc._alignerviews(mostCurrent.activityBA,mostCurrent._viewsactions,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._spinnerdegres.getObject())),(int) (0),(int) (0));
return "";
}
/**
 * Resets the three level statics; _activity_resume reloads them from files anyway.
 */
public static String _process_globals() throws Exception{
_niveaudebloque = 0;
_niveaudispo = 0;
_nombreniveaux = 0;
return "";
}
/**
 * Counts a play and replays the same phrase. With _ecoutesmax 3, _ecoutes goes from 1 to 2 on the
 * first replay, so replay stays enabled; the second makes 3 and disables it. Check stays enabled
 * either way.
 */
public static String _reecouter() throws Exception{
_ecoutes = (int) (_ecoutes+1);
mostCurrent._player._stop();
mostCurrent._player._play(mostCurrent._phrase);
mostCurrent._boutonsactions[(int) (1)].setEnabled(anywheresoftware.b4a.keywords.Common.False);
// replaying is limited to ecoutesmax times per question
if (_ecoutes<_ecoutesmax) { 
mostCurrent._boutonsactions[(int) (2)].setEnabled(anywheresoftware.b4a.keywords.Common.True);}
else {
mostCurrent._boutonsactions[(int) (2)].setEnabled(anywheresoftware.b4a.keywords.Common.False);};
mostCurrent._boutonsactions[(int) (3)].setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._boutonsactions[(int) (4)].setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Opens the stats screen and finishes this one, in the same way as _options_click.
 */
public static String _stats_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._recstats.getObject()));
mostCurrent._activity.Finish();
return "";
}
}
