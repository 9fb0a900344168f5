/*
 * Runs an ear-training screen that plays a randomly chosen phrase of chord degrees and lets the
 * user label every chord after the first from a set of answer choices, then marks the answers and
 * keeps per-level scores in files. The Android lifecycle methods in the upper half create a
 * process-wide BA and a per-instance BA, wait for the first layout, and forward lifecycle, menu,
 * key and permission callbacks as named events or hooks. Those events reach the static handlers in
 * the lower half, which share state through static fields and the instance held in mostCurrent.
 * The globals event must run before activity_create, because _globals allocates the 1-based arrays
 * that _activity_create and every later handler index. A question runs through _genererquestion,
 * optional _rejouer, then _corriger and _affbonnerep, each picked by _bouton_action_click.
 */
package acm.chordslite;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class entrainement extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance the static handlers act on; set in onCreate and onResume, set to null in
	 * onPause, and checked by WaitForLayout and ResumeMessage before they touch it.
	 */
	public static entrainement mostCurrent;
	/**
	 * True once WaitForLayout has seen a nonzero width and handed over to afterFirstLayout;
	 * onCreate resets it so each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; it selects process
	 * setup in onCreate and is passed to activity_create as its first-time flag.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created on the first onCreate only and reused by later instances; every event and hook in
	 * this class goes through it.
	 */
	public static BA processBA;
    /**
     * Bound to this instance's layout in afterFirstLayout and null before that, which onResume
     * uses to tell whether the first layout has happened.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Holds an instance that was paused without finishing; the next onCreate finishes it if it is
     * still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Builds the root layout and starts polling for its first measured size; the BA for this
     * instance and all user events wait until afterFirstLayout.
     */
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Only the first creation in the process builds processBA and registers the device
		// density; later creations reuse processBA and instead finish a paused earlier instance
		// left in previousOne.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "acm.chordslite", "acm.chordslite.entrainement");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (entrainement).");
				p.finish();
			}
		}
		processBA.runHook("oncreate", this, null);
		mostCurrent = this;
        // The shared reference to the activity BA stays null from here until afterFirstLayout
        // stores a weak reference to the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // startFromActivity decides whether layout polling starts here; when it returns true the
        // first check runs after 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms while the layout width is still 0, then pins the layout params to
	 * the measured size and calls afterFirstLayout once; it does nothing if a layout already
	 * completed or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Writing the measured height and width into the layout params fixes the root at the
			// size seen at first layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once per instance after the first layout: builds the BA, then raises globals,
	 * activity_create and activity_resume in that order.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited; only the current one
        // builds its BA and raises events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "acm.chordslite", "acm.chordslite.entrainement");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // The shared ViewWrapper.lastId counter restarts at 0 before this instance loads its
        // views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "acm.chordslite.entrainement", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals, then activity globals, must both run before activity_create, since
        // _activity_create reads the arrays and file names that _globals sets.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (entrainement) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create led to a pause or a newer instance, mostCurrent no longer refers to
		// this one and the resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (entrainement) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is invalidated through reflection so it is rebuilt
        // with items added during activity_create; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
    /**
     * Creates the list on first use; items keep insertion order and duplicates are not checked.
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
            // The action bar home button is enabled by reflection only when a handler for
            // activity_actionbarhomeclick exists; a reflection failure is printed and menu
            // building continues.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook returning true takes over menu creation entirely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// With no items added, returning false leaves the menu unshown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // setShowAsAction is invoked reflectively with 1 only for items flagged
				        // addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Each item raises its event name lower-cased with BA.cul plus _click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
            
		}
        
		return true;
	}	 
 /**
  * Item ID 16908332 is the one this code treats as the action bar home button, raising
  * activity_actionbarhomeclick; any other item gets the default handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
    // The hook result is ignored here; this method returns true in every case.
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
       // The event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The menu item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Lets other modules start this activity by class, as _activity_keypress does with
     * main.getObject().
     */
    public static Class<?> getObject() {
		return entrainement.class;
	}
    /**
     * Cached subExists results for the key events: null until the first key event of this
     * instance, then looked up once.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * A hook returning true consumes the key before any B4A event runs.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Back on API 18 and later is consumed at once and its event runs on a later handler
			// turn, outside the key dispatch; other keys run the event synchronously and fall
			// through to the default when not consumed.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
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
	/**
	 * Delivers activity_keypress either immediately through runDirectly or, for the posted back
	 * key, from run with the saved key code.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result consumes the key. A false result for back finishes the
			// activity: _activity_keypress in this class returns false in every case, so back
			// stops the player, starts main and then finishes this screen.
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
    /**
     * Mirrors onKeyDown for activity_keyup without the back-key special case; a null or true event
     * result consumes the key.
     */
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent makes later getIntent calls return the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // onPause can arrive before the first layout has run; with no ActivityWrapper yet, no
        // pause event is raised and the onpause hook is skipped too.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing is passed as the UserClosed flag of activity_pause.
        BA.LogInfo("** Activity (entrainement) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops pending WaitForLayout and ResumeMessage runs from acting on
        // this instance; an instance that is only paused is kept in previousOne so a later
        // onCreate can finish it.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// previousOne is cleared whichever instance it refers to.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activityBA is null until the first layout, and then afterFirstLayout raises
        // activity_resume itself, so posting here as well would raise it twice.
        if (activityBA != null) { 
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume on a later handler turn, but only if the instance it was created for
     * is still mostCurrent, so a resume quickly followed by a pause or a newer instance raises
     * nothing.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			entrainement mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (entrainement) Resume **");
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        // processBA receives the full result first; the hook gets only the request and result
        // codes, not the data intent.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raising globals runs _globals below.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		// Raises one activity_permissionresult per permission with its name and true when its
		// grant result is 0, which is PERMISSION_GRANTED; grantResults is read at the same index
		// as permissions.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}
    public static void initializeProcessGlobals() {
		try {
			// Resolves main from the app's package name and calls its initializeProcessGlobals by
			// reflection; any failure is rethrown as RuntimeException, which ends afterFirstLayout
			// before activity_create.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Indexed 1.._nombreaccords with index 0 unused; button 1 shows the first chord of the question
 * and is never enabled in this class, buttons 2 onward take the user's answers.
 */
public anywheresoftware.b4a.objects.ButtonWrapper[] _boutonsaccords = null;
/**
 * Indexed 1.._nombreactions; _bouton_action_click maps 1 to a new question, 2 to replay, 3 to
 * correction and 4 to showing the answer.
 */
public anywheresoftware.b4a.objects.ButtonWrapper[] _boutonsactions = null;
public static int _nombreaccords = 0;
public static int _nombreactions = 0;
public static int _nombreniveaux = 0;
public static int _nombrephrases = 0;
public static int _nombrereponses = 0;
public static String _chainereponses = "";
public static String _fichierbonnesrep = "";
public static String _fichierniveau = "";
public static String _fichiernombrequest = "";
public static String _fichiertonalites = "";
public static String _fichiertypesymboles = "";
/**
 * Phrase number from 1 to _nombrephrases, drawn anew by each _genererquestion.
 */
public static int _chiffrealea = 0;
/**
 * Plays of the current question: 1 after _genererquestion, raised by each _rejouer and compared
 * with _fc._ecoutesmax.
 */
public static int _ecoutes = 0;
/**
 * Scale positions from fm2._gamme for the current _typedegamme; its values index the note strings
 * read in _chaineaccord and _symboleaccord.
 */
public static int[] _gamme = null;
public static int _inst = 0;
public static int _niveau = 0;
public static int _tempo = 0;
/**
 * Set to 1 on levels 4 and 14 and drawn from _tonalitessels otherwise; it switches chord qualities
 * in _symboleaccord and spellings in _chaineaccord.
 */
public static int _typedegamme = 0;
public static int _typesymboles = 0;
/**
 * Played note strings per chord, built from _degresquestion2 and added to the pattern in order.
 */
public static String[] _chainesaccords = null;
/**
 * Chord symbols as displayed and compared with the answers; _degresquestion2 below keeps the raw
 * degrees, I* included, for the note lookup.
 */
public static String[] _degresquestion = null;
public static String[] _degresquestion2 = null;
/**
 * Symbols the user assigned to chord slots, compared with _degresquestion by exact string match in
 * _corriger.
 */
public static String[] _degresreponse = null;
public static String _dureeaccords = "";
public static String[] _nomsgammeaccords = null;
public static String[] _nomsnotesgamme = null;
public static String _phrasealea = "";
public static String _phrasealea2 = "";
/**
 * Text of the checked answer radio; a chord button click copies it into _degresreponse.
 */
public static String _reponsesel = "";
public jfpattern _chainejfugue = null;
public jfugueplayer _player = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _labelsinfos = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelvide = null;
/**
 * Per-level totals read from files and written back; _afficherscore shows _bonnesrep's total over
 * _nombrequest's total.
 */
public anywheresoftware.b4a.objects.collections.List _bonnesrep = null;
public anywheresoftware.b4a.objects.collections.List _nombrequest = null;
public anywheresoftware.b4a.objects.collections.List _tonalitessels = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelgeneral = null;
/**
 * Empty from _globals until _activity_create resizes it to _nombrereponses+1.
 */
public de.amberhome.objects.appcompat.ACRadioButtonWrapper[] _radiosreponses = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sc = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper[] _viewsaccords = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper[] _viewsactions = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper[] _viewsinfos = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper[] _viewsreponses = null;
public acm.chordslite.main _main = null;
public acm.chordslite.activite _activite = null;
public acm.chordslite.fc _fc = null;
public acm.chordslite.starter _starter = null;
public acm.chordslite.reconnaitre _reconnaitre = null;
public acm.chordslite.exercices _exercices = null;
public acm.chordslite.recoptions _recoptions = null;
public acm.chordslite.optionsgen _optionsgen = null;
public acm.chordslite.fm _fm = null;
public acm.chordslite.recstats _recstats = null;
public acm.chordslite.fm2 _fm2 = null;
public acm.chordslite.stats _stats = null;
public acm.chordslite.nomsinstruments _nomsinstruments = null;
/**
 * Builds the screen for the level saved on file and sets the start state; no question exists until
 * action 1 is pressed.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("entrainement",mostCurrent.activityBA);
// The title is item 1 of the boutons_nav language string.
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._fc._motdechaine(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._fc._chaineslangues(mostCurrent.activityBA).Get((Object)("boutons_nav"))),(int) (1))));
mostCurrent._fc._ajouterscrollview(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._sc,mostCurrent._panelgeneral);
mostCurrent._fc._ajouterlabels(mostCurrent.activityBA,mostCurrent._labelsinfos,mostCurrent._panelgeneral,"label_info",mostCurrent._viewsinfos);
mostCurrent._fc._ajouterboutons(mostCurrent.activityBA,mostCurrent._boutonsaccords,mostCurrent._panelgeneral,"bouton_accord",mostCurrent._viewsaccords);
mostCurrent._fc._ajouterboutons(mostCurrent.activityBA,mostCurrent._boutonsactions,mostCurrent._panelgeneral,"bouton_action",mostCurrent._viewsactions);
// Read from _fichierbonnesrep with _nombreniveaux passed, and matched by _nombrequest from
// _fichiernombrequest below.
mostCurrent._bonnesrep = mostCurrent._fc._lireliste2(mostCurrent.activityBA,_nombreniveaux,_fichierbonnesrep);
// This suffix follows every note name that _chaineaccord joins.
mostCurrent._dureeaccords = "h";
// Instrument and tempo come from inst.txt and tempo.txt with 0 and 120 passed as defaults, parsed
// as doubles and truncated to int.
_inst = (int)(Double.parseDouble(mostCurrent._fc._lirevariable2(mostCurrent.activityBA,BA.NumberToString(0),"inst.txt")));
_niveau = mostCurrent._fc._lirevariable(mostCurrent.activityBA,_fichierniveau);
// The level's answer string sits at index _niveau of fm2._reponsesparniveauandroid5 and is
// comma-separated; the same string is kept in _chainereponses below to label the radios.
_nombrereponses = (int) (mostCurrent._fc._trouvernombremots(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._fm2._reponsesparniveauandroid5(mostCurrent.activityBA).GetValueAt((int) (_niveau))),","));
mostCurrent._nombrequest = mostCurrent._fc._lireliste2(mostCurrent.activityBA,_nombreniveaux,_fichiernombrequest);
// The level's phrases are separated by _ and _genererquestion draws one of them at random.
_nombrephrases = (int) (mostCurrent._fc._trouvernombremots(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._fm2._phrasesparniveauandroid5(mostCurrent.activityBA).GetValueAt((int) (_niveau))),"_"));
_tempo = (int)(Double.parseDouble(mostCurrent._fc._lirevariable2(mostCurrent.activityBA,BA.NumberToString(120),"tempo.txt")));
mostCurrent._tonalitessels = mostCurrent._fc._lireliste3(mostCurrent.activityBA,2,_fichiertonalites);
_typesymboles = mostCurrent._fc._lirevariable(mostCurrent.activityBA,_fichiertypesymboles);
// Sized one larger so answers sit at 1.._nombrereponses; e.g. 6 answers give 7 radios, with index
// 0 still filled with a wrapper.
mostCurrent._radiosreponses = new de.amberhome.objects.appcompat.ACRadioButtonWrapper[(int) (_nombrereponses+1)];
{
final int step13 = 1;
final int limit13 = (int) (mostCurrent._radiosreponses.length-1);
for (int i13 = (int) (0) ; (step13 > 0 && i13 <= limit13) || (step13 < 0 && i13 >= limit13); i13 = ((int)(0 + i13 + step13)) ) {
mostCurrent._radiosreponses[i13] = new de.amberhome.objects.appcompat.ACRadioButtonWrapper();
}
};
mostCurrent._viewsreponses = new anywheresoftware.b4a.objects.ConcreteViewWrapper[(int) (_nombrereponses+1)];
{
final int step14 = 1;
final int limit14 = (int) (mostCurrent._viewsreponses.length-1);
for (int i14 = (int) (0) ; (step14 > 0 && i14 <= limit14) || (step14 < 0 && i14 >= limit14); i14 = ((int)(0 + i14 + step14)) ) {
mostCurrent._viewsreponses[i14] = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
}
};
mostCurrent._fc._ajouterradiobuttons(mostCurrent.activityBA,mostCurrent._radiosreponses,mostCurrent._panelgeneral,"radio_reponse",mostCurrent._fc._policetextes,mostCurrent._viewsreponses);
_chainereponses = BA.ObjectToString(mostCurrent._fm2._reponsesparniveauandroid5(mostCurrent.activityBA).GetValueAt((int) (_niveau)));
// The player must be initialized before _genererquestion plays through it.
mostCurrent._player._initialize(processBA);
_configurerviews();
_positionnerviews();
_afficherscore();
// The scroll height is taken from the last action view, which _positionnerviews places at the
// bottom of the stack.
mostCurrent._fc._definirhauteurscrollview(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._sc,mostCurrent._panelgeneral,mostCurrent._viewsactions[(int) (mostCurrent._viewsactions.length-1)]);
mostCurrent._fc._centreractivite(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._sc);
return "";
}
/**
 * Back stops playback and starts main; the false result then makes HandleKeyDelayed.runDirectly
 * finish this activity. Other keys also return false and fall through to default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) { 
mostCurrent._player._stop();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
 };
return false;
}
/**
 * No work on pause or resume; in this class playback is stopped from _bouton_action_click and
 * _activity_keypress.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Reveals the correct symbol on chord buttons 2.._nombreaccords, greys and locks them, and
 * disables action 4 so the reveal runs once per corrected question; button 1 already shows its
 * chord.
 */
public static String  _affbonnerep() throws Exception{
int _i = 0;
_i = 0;
{
final int step2 = 1;
final int limit2 = _nombreaccords;
_i = (int) (2) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))) {
mostCurrent._boutonsaccords[_i].setEnabled(false);
mostCurrent._fc._setninepatchbutton(mostCurrent.activityBA,mostCurrent._boutonsaccords[_i],"boutongris","boutongris");
mostCurrent._boutonsaccords[_i].setText(BA.ObjectToCharSequence(mostCurrent._degresquestion[_i]));
}
};
mostCurrent._boutonsactions[(int) (4)].setEnabled(false);
return "";
}
/**
 * Writes the score language text, then the _fc._totalliste totals of _bonnesrep and _nombrequest
 * and the _fc._calculerpourcentage2 percentage in parentheses to info label 2; e.g. totals 12 and
 * 20 read as the score text, 12 / 20, then the percentage.
 */
public static String  _afficherscore() throws Exception{
mostCurrent._labelsinfos[(int) (2)].setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._fc._chaineslangues(mostCurrent.activityBA).Get((Object)("score")))+": "+BA.NumberToString(mostCurrent._fc._totalliste(mostCurrent.activityBA,mostCurrent._bonnesrep))+" / "+BA.NumberToString(mostCurrent._fc._totalliste(mostCurrent.activityBA,mostCurrent._nombrequest))+" ("+BA.NumberToString(mostCurrent._fc._calculerpourcentage2(mostCurrent.activityBA,mostCurrent._fc._totalliste(mostCurrent.activityBA,mostCurrent._bonnesrep),mostCurrent._fc._totalliste(mostCurrent.activityBA,mostCurrent._nombrequest)))+"%)"));
return "";
}
/**
 * _boutonclique gives the index of the pressed chord button; the selected answer overwrites any
 * earlier one for that slot, so answers can change until _corriger locks the buttons.
 */
public static String  _bouton_accord_click() throws Exception{
int _n = 0;
_n = mostCurrent._fc._boutonclique(mostCurrent.activityBA,mostCurrent._boutonsaccords);
mostCurrent._degresreponse[_n] = _reponsesel;
mostCurrent._boutonsaccords[_n].setText(BA.ObjectToCharSequence(mostCurrent._degresreponse[_n]));
return "";
}
/**
 * Playback stops before every action, so a new question or replay starts from silence; indices
 * outside 1 to 4 only stop playback.
 */
public static String  _bouton_action_click() throws Exception{
int _n = 0;
_n = mostCurrent._fc._boutonclique(mostCurrent.activityBA,mostCurrent._boutonsactions);
mostCurrent._player._stop();
switch (_n) {
case 1: {
_genererquestion();
 break; }
case 2: {
_rejouer();
 break; }
case 3: {
_corriger();
 break; }
case 4: {
_affbonnerep();
 break; }
}
;
return "";
}
/**
 * Turns a raw degree such as V7/V into a playable string by looking up its scale-position list in
 * fm2._notespardegre, naming each position and joining the names with _dureeaccords.
 */
public static String  _chaineaccord(String _degre) throws Exception{
String _l = "";
String _q = "";
int[] _notesdegre = null;
String[] _nomsnotesdegre = null;
int _nn = 0;
String _s = "";
int _i = 0;
_l = "";
_q = "";
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._fm2._notespardegre(mostCurrent.activityBA).getSize()-1);
_i = (int) (1) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))) {
// Keys are scanned from index 1, so the entry at index 0 is never matched; if several keys match
// the last wins, and an unmatched degree leaves _l and _q empty.
if (_degre.compareTo(BA.ObjectToString(mostCurrent._fm2._notespardegre(mostCurrent.activityBA).GetKeyAt((int) (_i))))==0) { 
_l = BA.ObjectToString(mostCurrent._fm2._notespardegre(mostCurrent.activityBA).GetValueAt((int) (_i)));
_q = BA.ObjectToString(mostCurrent._fm2._notespardegre(mostCurrent.activityBA).GetKeyAt((int) (_i)));
 };
 }
};
// Positions are stored from index 1; e.g. three comma-separated positions give an array of four
// with index 0 left at 0.
_notesdegre = new int[(int) (mostCurrent._fc._trouvernombremots(mostCurrent.activityBA,_l,",")+1)];
{
int d0 = _notesdegre.length;
for (int i0 = 0;i0 < d0;i0++) {
_notesdegre[i0] = 0;
}
}
;
_nomsnotesdegre = new String[(int) (_notesdegre.length)];
java.util.Arrays.fill(_nomsnotesdegre,"");
_nn = 0;
{
final int step10 = 1;
final int limit10 = (int) (_notesdegre.length-1);
_i = (int) (1) ;
for (;(step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10) ;_i = ((int)(0 + _i + step10))) {
// Each item is parsed as a double and truncated to a scale position, which indexes both _gamme and
// _nomsnotesgamme.
_notesdegre[_i] = (int)(Double.parseDouble(mostCurrent._fc._motdechaine(mostCurrent.activityBA,_l,_i)));
 }
};
// For secondary dominants, some chord tones are named from the chromatic note list instead of the scale
{
final int step14 = 1;
final int limit14 = (int) (_nomsnotesdegre.length-1);
_i = (int) (1) ;
for (;(step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14) ;_i = ((int)(0 + _i + step14))) {
// V/V family: positions 4, 11 and 18 are named from _chainenotes at _gamme[p]+2, falling back to
// +3 when that item is empty; position 13 is named that way only when _typedegamme is 2; all other
// positions keep their scale name. E.g. if _gamme[4] is 7, item 9 is used, or item 10 when item 9
// is empty.
if (_q.compareTo("V7/V")==0 || _q.compareTo("V6/5/V")==0 || _q.compareTo("V4/3/V")==0 || _q.compareTo("V4/2/V")==0) { 
if (_notesdegre[_i]!=4 && _notesdegre[_i]!=11 && _notesdegre[_i]!=18) { 
if (_notesdegre[_i]==13 && _typedegamme==2) { 
_nn = (int) (_gamme[_notesdegre[_i]]+2);
_nomsnotesdegre[_i] = mostCurrent._fc._motdechaine(mostCurrent.activityBA,mostCurrent._fm2._chainenotes(mostCurrent.activityBA),_nn);
if (_nomsnotesdegre[_i].length()==0) { 
_nn = (int) (_gamme[_notesdegre[_i]]+3);
_nomsnotesdegre[_i] = mostCurrent._fc._motdechaine(mostCurrent.activityBA,mostCurrent._fm2._chainenotes(mostCurrent.activityBA),_nn);
 };
 }else if (_notesdegre[_i]==13 && _typedegamme==1) { 
_nomsnotesdegre[_i] = _nomsnotesgamme[_notesdegre[_i]];
 }else {
_nomsnotesdegre[_i] = _nomsnotesgamme[_notesdegre[_i]];
 };
 }else {
_nn = (int) (_gamme[_notesdegre[_i]]+2);
_nomsnotesdegre[_i] = mostCurrent._fc._motdechaine(mostCurrent.activityBA,mostCurrent._fm2._chainenotes(mostCurrent.activityBA),_nn);
if (_nomsnotesdegre[_i].length()==0) { 
_nn = (int) (_gamme[_notesdegre[_i]]+3);
_nomsnotesdegre[_i] = mostCurrent._fc._motdechaine(mostCurrent.activityBA,mostCurrent._fm2._chainenotes(mostCurrent.activityBA),_nn);
 };
 };
 }else if(_q.compareTo("V7/IV")==0 || _q.compareTo("V6/5/IV")==0 || _q.compareTo("V4/3/IV")==0 || _q.compareTo("V4/2/IV")==0) { 
// V/IV family: positions 7 and 14 use _gamme[p]-2 with fallback -3; positions 3 and 17 use
// _gamme[p]+2 without fallback, but only when _typedegamme is 2; every other case keeps the scale
// name.
if (_notesdegre[_i]!=7 && _notesdegre[_i]!=14) { 
if ((_notesdegre[_i]!=3 && _notesdegre[_i]!=17) || _typedegamme!=2) { 
if ((_notesdegre[_i]!=3 && _notesdegre[_i]!=17) || _typedegamme!=1) { 
_nomsnotesdegre[_i] = _nomsnotesgamme[_notesdegre[_i]];
 }else {
_nomsnotesdegre[_i] = _nomsnotesgamme[_notesdegre[_i]];
 };
 }else {
_nn = (int) (_gamme[_notesdegre[_i]]+2);
_nomsnotesdegre[_i] = mostCurrent._fc._motdechaine(mostCurrent.activityBA,mostCurrent._fm2._chainenotes(mostCurrent.activityBA),_nn);
 };
 }else {
_nn = (int) (_gamme[_notesdegre[_i]]-2);
_nomsnotesdegre[_i] = mostCurrent._fc._motdechaine(mostCurrent.activityBA,mostCurrent._fm2._chainenotes(mostCurrent.activityBA),_nn);
if (_nomsnotesdegre[_i].length()==0) { 
_nn = (int) (_gamme[_notesdegre[_i]]-3);
_nomsnotesdegre[_i] = mostCurrent._fc._motdechaine(mostCurrent.activityBA,mostCurrent._fm2._chainenotes(mostCurrent.activityBA),_nn);
 };
 };
 }else if(_q.compareTo("V7/VI")==0 || _q.compareTo("V6/5/VI")==0 || _q.compareTo("V4/3/VI")==0 || _q.compareTo("V4/2/VI")==0) { 
// V/VI family: with _typedegamme 1, positions 5 and 12 use +2 with fallback +3; with _typedegamme
// 2, positions 7, 14, 2 and 16 use -2 with fallback -3; every other case, including other scale
// types, keeps the scale name.
if ((_notesdegre[_i]!=5 && _notesdegre[_i]!=12) || _typedegamme!=1) { 
if ((_notesdegre[_i]!=7 && _notesdegre[_i]!=14) || _typedegamme!=2) { 
if ((_notesdegre[_i]!=2 && _notesdegre[_i]!=16) || _typedegamme!=2) { 
_nomsnotesdegre[_i] = _nomsnotesgamme[_notesdegre[_i]];
 }else {
_nn = (int) (_gamme[_notesdegre[_i]]-2);
_nomsnotesdegre[_i] = mostCurrent._fc._motdechaine(mostCurrent.activityBA,mostCurrent._fm2._chainenotes(mostCurrent.activityBA),_nn);
if (_nomsnotesdegre[_i].length()==0) { 
_nn = (int) (_gamme[_notesdegre[_i]]-3);
_nomsnotesdegre[_i] = mostCurrent._fc._motdechaine(mostCurrent.activityBA,mostCurrent._fm2._chainenotes(mostCurrent.activityBA),_nn);
 };
 };
 }else {
_nn = (int) (_gamme[_notesdegre[_i]]-2);
_nomsnotesdegre[_i] = mostCurrent._fc._motdechaine(mostCurrent.activityBA,mostCurrent._fm2._chainenotes(mostCurrent.activityBA),_nn);
if (_nomsnotesdegre[_i].length()==0) { 
_nn = (int) (_gamme[_notesdegre[_i]]-3);
_nomsnotesdegre[_i] = mostCurrent._fc._motdechaine(mostCurrent.activityBA,mostCurrent._fm2._chainenotes(mostCurrent.activityBA),_nn);
 };
 };
 }else {
_nn = (int) (_gamme[_notesdegre[_i]]+2);
_nomsnotesdegre[_i] = mostCurrent._fc._motdechaine(mostCurrent.activityBA,mostCurrent._fm2._chainenotes(mostCurrent.activityBA),_nn);
if (_nomsnotesdegre[_i].length()==0) { 
_nn = (int) (_gamme[_notesdegre[_i]]+3);
_nomsnotesdegre[_i] = mostCurrent._fc._motdechaine(mostCurrent.activityBA,mostCurrent._fm2._chainenotes(mostCurrent.activityBA),_nn);
 };
 };
 }else if(_q.compareTo("V7/II")==0 || _q.compareTo("V6/5/II")==0 || _q.compareTo("V4/3/II")==0 || _q.compareTo("V4/2/II")==0) { 
// V/II family: positions 1 and 15 use +2 with fallback +3 for any _typedegamme; other positions
// keep their scale name.
if ((_notesdegre[_i]!=1 && _notesdegre[_i]!=15)) { 
_nomsnotesdegre[_i] = _nomsnotesgamme[_notesdegre[_i]];
 }else {
_nn = (int) (_gamme[_notesdegre[_i]]+2);
_nomsnotesdegre[_i] = mostCurrent._fc._motdechaine(mostCurrent.activityBA,mostCurrent._fm2._chainenotes(mostCurrent.activityBA),_nn);
if (_nomsnotesdegre[_i].length()==0) { 
_nn = (int) (_gamme[_notesdegre[_i]]+3);
_nomsnotesdegre[_i] = mostCurrent._fc._motdechaine(mostCurrent.activityBA,mostCurrent._fm2._chainenotes(mostCurrent.activityBA),_nn);
 };
 };
 }else {
// Degrees outside the four secondary-dominant families are spelled entirely from _nomsnotesgamme.
_nomsnotesdegre[_i] = _nomsnotesgamme[_notesdegre[_i]];
 };
 }
};
_s = "";
{
final int step89 = 1;
final int limit89 = (int) (_nomsnotesdegre.length-1);
_i = (int) (1) ;
for (;(step89 > 0 && _i <= limit89) || (step89 < 0 && _i >= limit89) ;_i = ((int)(0 + _i + step89))) {
// Each name gets the duration and a +, and the final + is cut off below; e.g. names C, E and G
// with duration h give Ch+Eh+Gh.
_s = _s+_nomsnotesdegre[_i]+_dureeaccords+"+";
 }
};
return _s.substring((int) (0),(int) (_s.length()-1));
}
/**
 * Styles views by tag group through _fc, then sets the idle state: chord buttons disabled and
 * grey, answer radios hidden, action captions set and only action 1 enabled.
 */
public static String  _configurerviews() throws Exception{
int _i = 0;
mostCurrent._fc._configurerboutons(mostCurrent.activityBA,mostCurrent._panelgeneral,"bouton_normal",mostCurrent._fc._largeurboutons,mostCurrent._fc._hauteurboutons,(Object)(mostCurrent._fc._couleurtexteboutons),(Object)(mostCurrent._fc._policetextes.getObject()),mostCurrent._fc._tailletextes);
mostCurrent._fc._configurerboutons(mostCurrent.activityBA,mostCurrent._panelgeneral,"bouton_action",mostCurrent._fc._largeurboutons,mostCurrent._fc._hauteurboutons,(Object)(mostCurrent._fc._couleurtexteboutons),(Object)(mostCurrent._fc._policetextes.getObject()),mostCurrent._fc._tailletextes);
mostCurrent._fc._configurerboutons5(mostCurrent.activityBA,mostCurrent._panelgeneral,"bouton_accord",mostCurrent._fc._largeurboutons2,mostCurrent._fc._hauteurboutons2,(Object)(mostCurrent._fc._couleurtexteboutons),(Object)(mostCurrent._fc._policeaccords.getObject()),mostCurrent._fc._tailletextes2,"boutonun","boutondeux");
mostCurrent._fc._configurerboutonsradio(mostCurrent.activityBA,mostCurrent._panelgeneral,"radio_reponse",mostCurrent._fc._largeurradios,mostCurrent._fc._hauteurradios,(Object)(mostCurrent._fc._couleurfond),(Object)(mostCurrent._fc._couleurtextes),(Object)(mostCurrent._fc._policeaccords.getObject()),mostCurrent._fc._tailletextes2);
mostCurrent._fc._configurerlabels(mostCurrent.activityBA,mostCurrent._panelgeneral,"label_normal",mostCurrent._fc._largeurlabels,mostCurrent._fc._hauteurlabels,(Object)(mostCurrent._fc._couleurtextes),(Object)(mostCurrent._fc._policetextes.getObject()),mostCurrent._fc._tailletextes);
mostCurrent._fc._configurerlabels(mostCurrent.activityBA,mostCurrent._panelgeneral,"label_info",mostCurrent._fc._largeurlabels,mostCurrent._fc._hauteurlabels,(Object)(mostCurrent._fc._couleurtextes),(Object)(mostCurrent._fc._policetextes.getObject()),mostCurrent._fc._tailletextes);
mostCurrent._fc._configurerpanels(mostCurrent.activityBA,mostCurrent._sc,"panel_normal",mostCurrent._fc._couleurfond);
mostCurrent._fc._configurerspinners(mostCurrent.activityBA,mostCurrent._panelgeneral,"spinner_normal",mostCurrent._fc._largeurspinners,mostCurrent._fc._hauteurlabels,(Object)(mostCurrent._fc._couleurtextes),mostCurrent._fc._tailletextes);
// Info label 1 shows the level word followed by the level number.
mostCurrent._labelsinfos[(int) (1)].setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._fc._chaineslangues(mostCurrent.activityBA).Get((Object)("niveau")))+" "+BA.NumberToString(_niveau)));
{
final int step20 = 1;
final int limit20 = (int) (mostCurrent._boutonsaccords.length-1);
_i = (int) (1) ;
for (;(step20 > 0 && _i <= limit20) || (step20 < 0 && _i >= limit20) ;_i = ((int)(0 + _i + step20))) {
mostCurrent._boutonsaccords[_i].setEnabled(false);
mostCurrent._fc._setninepatchbutton(mostCurrent.activityBA,mostCurrent._boutonsaccords[_i],"boutongris","boutongris");
 }
};
{
final int step24 = 1;
final int limit24 = (int) (mostCurrent._radiosreponses.length-1);
_i = (int) (1) ;
for (;(step24 > 0 && _i <= limit24) || (step24 < 0 && _i >= limit24) ;_i = ((int)(0 + _i + step24))) {
mostCurrent._radiosreponses[_i].setEnabled(false);
mostCurrent._radiosreponses[_i].setVisible(false);
 }
};
{
final int step28 = 1;
final int limit28 = (int) (mostCurrent._boutonsactions.length-1);
_i = (int) (1) ;
for (;(step28 > 0 && _i <= limit28) || (step28 < 0 && _i >= limit28) ;_i = ((int)(0 + _i + step28))) {
// Caption i is item i of the actions language string, matching the numbers _bouton_action_click
// dispatches on.
mostCurrent._boutonsactions[_i].setText(BA.ObjectToCharSequence(mostCurrent._fc._motdechaine(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._fc._chaineslangues(mostCurrent.activityBA).Get((Object)("actions"))),_i)));
 }
};
mostCurrent._boutonsactions[(int) (1)].setEnabled(true);
mostCurrent._boutonsactions[(int) (2)].setEnabled(false);
mostCurrent._boutonsactions[(int) (3)].setEnabled(false);
mostCurrent._boutonsactions[(int) (4)].setEnabled(false);
return "";
}
/**
 * Marks chord slots 2.._nombreaccords green on an exact match with the question's symbol and red
 * otherwise, locking each button.
 */
public static String  _corriger() throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = _nombreaccords;
_i = (int) (2) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))) {
mostCurrent._boutonsaccords[_i].setEnabled(false);
if (mostCurrent._degresreponse[_i].compareTo(mostCurrent._degresquestion[_i])==0) { 
mostCurrent._fc._setninepatchbutton(mostCurrent.activityBA,mostCurrent._boutonsaccords[_i],"boutonvert","boutonvert");
// For each matching slot, _fc._modifierliste gets 1 for the current level in _bonnesrep, the list
// is written to _fichierbonnesrep and the score refreshed, so the file is written once per correct
// slot, up to four times with five chords.
mostCurrent._fc._modifierliste(mostCurrent.activityBA,(int) (1),_niveau,mostCurrent._bonnesrep);
mostCurrent._fc._ecrireliste(mostCurrent.activityBA,mostCurrent._bonnesrep,_fichierbonnesrep);
_afficherscore();
 }else {
mostCurrent._fc._setninepatchbutton(mostCurrent.activityBA,mostCurrent._boutonsaccords[_i],"boutonrouge","boutonrouge");
 };
 }
};
// After correction only a new question or the answer reveal is available.
mostCurrent._boutonsactions[(int) (1)].setEnabled(true);
mostCurrent._boutonsactions[(int) (2)].setEnabled(false);
mostCurrent._boutonsactions[(int) (3)].setEnabled(false);
mostCurrent._boutonsactions[(int) (4)].setEnabled(true);
return "";
}
public static String  _creerchainejfugue() throws Exception{
int _i = 0;
mostCurrent._chainejfugue._initialize(processBA);
mostCurrent._chainejfugue._addstring("T"+BA.NumberToString(_tempo));
mostCurrent._chainejfugue._addstring("V0");
mostCurrent._chainejfugue._addstring("I"+BA.NumberToString(_inst));
mostCurrent._chainejfugue._addstring("Rx");
{
final int step6 = 1;
final int limit6 = (int) (_chainesaccords.length-1);
_i = (int) (1) ;
for (;(step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ;_i = ((int)(0 + _i + step6))) {
mostCurrent._chainejfugue._addstring(mostCurrent._chainesaccords[_i]);
 }
};
return "";
}
public static String  _genererquestion() throws Exception{
int _i = 0;
// A new question counts as its first play; checking radio 1 and clearing the answers reset the
// selection.
_ecoutes = (int) (1);
mostCurrent._radiosreponses[(int) (1)].setChecked(true);
{
final int step4 = 1;
final int limit4 = _nombreaccords;
_i = (int) (1) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i = ((int)(0 + _i + step4))) {
mostCurrent._degresreponse[_i] = "";
 }
};
// Levels 4 and 14 use scale type 1; other levels draw a type from the tonalities in
// _tonalitessels.
if (_niveau==4 || _niveau==14) { 
_typedegamme = (int) (1);
 }else {
_typedegamme = mostCurrent._fc._aleaparmisels(mostCurrent.activityBA,mostCurrent._tonalitessels);
 };
_gamme = mostCurrent._fm2._gamme(mostCurrent.activityBA,_typedegamme);
// Gets 2n+1 entries, n being the comma-separated interval count for this scale type, filled from
// index 1 with _chainenotes2 names; e.g. 7 intervals give 15 entries, enough for index 11 read by
// _symboleaccord for V4/2.
_nomsgammeaccords = new String[(int) (2*mostCurrent._fc._trouvernombremots(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._fm2._intervallespargamme(mostCurrent.activityBA).GetValueAt((int) (_typedegamme))),",")+1)];
java.util.Arrays.fill(_nomsgammeaccords,"");
{
final int step14 = 1;
final int limit14 = (int) (_nomsgammeaccords.length-1);
_i = (int) (1) ;
for (;(step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14) ;_i = ((int)(0 + _i + step14))) {
_nomsgammeaccords[_i] = mostCurrent._fc._motdechaine(mostCurrent.activityBA,mostCurrent._fm2._chainenotes2(mostCurrent.activityBA),_gamme[_i]);
 }
};
// Uses _chainenotes instead and covers every _gamme position from 0, so _chaineaccord can name any
// scale position.
_nomsnotesgamme = new String[_gamme.length];
java.util.Arrays.fill(_nomsnotesgamme,"");
{
final int step17 = 1;
final int limit17 = (int) (_nomsnotesgamme.length-1);
_i = (int) (0) ;
for (;(step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17) ;_i = ((int)(0 + _i + step17))) {
_nomsnotesgamme[_i] = mostCurrent._fc._motdechaine(mostCurrent.activityBA,mostCurrent._fm2._chainenotes(mostCurrent.activityBA),_gamme[_i]);
 }
};
// Rnd excludes its upper bound, so _chiffrealea lies in 1.._nombrephrases; e.g. 8 phrases give 1
// to 8.
_chiffrealea = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (_nombrephrases+1));
_phrasealea = mostCurrent._fc._motdechaine2(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._fm2._phrasesparniveauandroid5(mostCurrent.activityBA).GetValueAt((int) (_niveau))),_chiffrealea,"_");
// Fetched with the same arguments as _phrasealea, so both hold the same phrase; they differ only
// after the I* step below.
_phrasealea2 = mostCurrent._fc._motdechaine2(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._fm2._phrasesparniveauandroid5(mostCurrent.activityBA).GetValueAt((int) (_niveau))),_chiffrealea,"_");
{
final int step23 = 1;
final int limit23 = (int) (_degresquestion.length-1);
_i = (int) (1) ;
for (;(step23 > 0 && _i <= limit23) || (step23 < 0 && _i >= limit23) ;_i = ((int)(0 + _i + step23))) {
// The phrase is split on - into the degrees, stored from index 1 in both arrays.
mostCurrent._degresquestion[_i] = mostCurrent._fc._motdechaine2(mostCurrent.activityBA,_phrasealea,_i,"-");
mostCurrent._degresquestion2[_i] = mostCurrent._fc._motdechaine2(mostCurrent.activityBA,_phrasealea2,_i,"-");
 }
};
{
final int step28 = 1;
final int limit28 = (int) (_degresquestion.length-1);
_i = (int) (1) ;
for (;(step28 > 0 && _i <= limit28) || (step28 < 0 && _i >= limit28) ;_i = ((int)(0 + _i + step28))) {
if (mostCurrent._degresquestion[_i].compareTo("I*")==0) { 
mostCurrent._degresquestion[_i] = "I";
 };
 }
};
{
final int step33 = 1;
final int limit33 = (int) (_degresquestion.length-1);
_i = (int) (1) ;
for (;(step33 > 0 && _i <= limit33) || (step33 < 0 && _i >= limit33) ;_i = ((int)(0 + _i + step33))) {
// Displayed degrees become symbols here, the same way the radio labels are made below, so
// _corriger can compare them as plain strings.
mostCurrent._degresquestion[_i] = _symboleaccord(mostCurrent._degresquestion[_i]);
 }
};
{
final int step36 = 1;
final int limit36 = (int) (_chainesaccords.length-1);
_i = (int) (1) ;
for (;(step36 > 0 && _i <= limit36) || (step36 < 0 && _i >= limit36) ;_i = ((int)(0 + _i + step36))) {
mostCurrent._chainesaccords[_i] = _chaineaccord(mostCurrent._degresquestion2[_i]);
 }
};
_creerchainejfugue();
mostCurrent._player._play(mostCurrent._chainejfugue);
// _fc._modifierliste gets _nombreaccords-1, which is 4 with five chords, matching the four
// answerable slots 2 to 5; the first chord is shown on button 1.
mostCurrent._fc._modifierliste(mostCurrent.activityBA,(int) (_nombreaccords-1),_niveau,mostCurrent._nombrequest);
mostCurrent._fc._ecrireliste(mostCurrent.activityBA,mostCurrent._nombrequest,_fichiernombrequest);
_afficherscore();
mostCurrent._boutonsactions[(int) (1)].setEnabled(false);
mostCurrent._boutonsactions[(int) (2)].setEnabled(true);
mostCurrent._boutonsactions[(int) (3)].setEnabled(true);
mostCurrent._boutonsactions[(int) (4)].setEnabled(false);
// Chord 1 is shown as given; buttons 2 onward are blanked, enabled and restyled for answers.
mostCurrent._boutonsaccords[(int) (1)].setText(BA.ObjectToCharSequence(mostCurrent._degresquestion[(int) (1)]));
{
final int step56 = 1;
final int limit56 = (int) (mostCurrent._boutonsaccords.length-1);
_i = (int) (2) ;
for (;(step56 > 0 && _i <= limit56) || (step56 < 0 && _i >= limit56) ;_i = ((int)(0 + _i + step56))) {
mostCurrent._boutonsaccords[_i].setText(BA.ObjectToCharSequence(""));
 }
};
{
final int step59 = 1;
final int limit59 = (int) (mostCurrent._boutonsaccords.length-1);
_i = (int) (2) ;
for (;(step59 > 0 && _i <= limit59) || (step59 < 0 && _i >= limit59) ;_i = ((int)(0 + _i + step59))) {
mostCurrent._boutonsaccords[_i].setEnabled(true);
mostCurrent._fc._setninepatchbutton(mostCurrent.activityBA,mostCurrent._boutonsaccords[_i],"boutonun","boutondeux");
 }
};
{
final int step63 = 1;
final int limit63 = (int) (mostCurrent._radiosreponses.length-1);
_i = (int) (1) ;
for (;(step63 > 0 && _i <= limit63) || (step63 < 0 && _i >= limit63) ;_i = ((int)(0 + _i + step63))) {
// Radio i shows the symbol of item i of the level's answer string, using the scale type chosen
// above.
mostCurrent._radiosreponses[_i].setText(BA.ObjectToCharSequence(_symboleaccord(mostCurrent._fc._motdechaine(mostCurrent.activityBA,_chainereponses,_i))));
mostCurrent._radiosreponses[_i].setVisible(true);
mostCurrent._radiosreponses[_i].setEnabled(true);
 }
};
// The default answer is radio 1, checked at the start of this method, so a chord button pressed
// before any radio change gets that symbol.
_reponsesel = mostCurrent._radiosreponses[(int) (1)].getText();
return "";
}
/**
 * Resets every activity-level field and fixes file names and sizes; arrays whose size depends on
 * the level, such as _radiosreponses, _viewsreponses and _nomsnotesgamme, start empty and are
 * replaced later.
 */
public static String  _globals() throws Exception{
_nombreaccords = 0;
_nombreactions = 0;
_nombreniveaux = 0;
_nombrephrases = 0;
_nombrereponses = 0;
_chainereponses = "";
_fichierbonnesrep = "";
_fichierniveau = "";
_fichiernombrequest = "";
_fichiertonalites = "";
_fichiertypesymboles = "";
_fichierbonnesrep = "bonnes_rep_entrainement.txt";
_fichierniveau = "niveau.txt";
_fichiertonalites = "tonalites.txt";
_fichiertypesymboles = "type_symboles.txt";
_fichiernombrequest = "nombre_quest_entrainement.txt";
// Five chords per question; the chord arrays below use _nombreaccords+1 so indices 1 to 5 are
// used.
_nombreaccords = (int) (5);
// Both counts come from _fc._trouvernombremots on language strings: actions split on commas and
// niveaux split on _.
_nombreactions = (int) (mostCurrent._fc._trouvernombremots(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._fc._chaineslangues(mostCurrent.activityBA).Get((Object)("actions"))),","));
_nombreniveaux = (int) (mostCurrent._fc._trouvernombremots(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._fc._chaineslangues(mostCurrent.activityBA).Get((Object)("niveaux"))),"_"));
mostCurrent._boutonsaccords = new anywheresoftware.b4a.objects.ButtonWrapper[(int) (_nombreaccords+1)];
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._boutonsaccords.length-1);
for (int i2 = (int) (0) ; (step2 > 0 && i2 <= limit2) || (step2 < 0 && i2 >= limit2); i2 = ((int)(0 + i2 + step2)) ) {
mostCurrent._boutonsaccords[i2] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
};
mostCurrent._boutonsactions = new anywheresoftware.b4a.objects.ButtonWrapper[(int) (_nombreactions+1)];
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._boutonsactions.length-1);
for (int i3 = (int) (0) ; (step3 > 0 && i3 <= limit3) || (step3 < 0 && i3 >= limit3); i3 = ((int)(0 + i3 + step3)) ) {
mostCurrent._boutonsactions[i3] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
};
_chiffrealea = 0;
_ecoutes = 0;
_gamme = new int[(int) (0)];
_inst = 0;
_niveau = 0;
_tempo = 0;
_typedegamme = 0;
_typesymboles = 0;
mostCurrent._chainejfugue = new jfpattern();
mostCurrent._player = new jfugueplayer();
mostCurrent._labelsinfos = new anywheresoftware.b4a.objects.LabelWrapper[(int) (3)];
{
final int step49 = 1;
final int limit49 = (int) (mostCurrent._labelsinfos.length-1);
for (int i49 = (int) (0) ; (step49 > 0 && i49 <= limit49) || (step49 < 0 && i49 >= limit49); i49 = ((int)(0 + i49 + step49)) ) {
mostCurrent._labelsinfos[i49] = new anywheresoftware.b4a.objects.LabelWrapper();
}
};
mostCurrent._labelvide = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bonnesrep = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._nombrequest = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._tonalitessels = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._panelgeneral = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._radiosreponses = new de.amberhome.objects.appcompat.ACRadioButtonWrapper[(int) (0)];
{
final int step55 = 1;
final int limit55 = (int) (mostCurrent._radiosreponses.length-1);
for (int i55 = (int) (0) ; (step55 > 0 && i55 <= limit55) || (step55 < 0 && i55 >= limit55); i55 = ((int)(0 + i55 + step55)) ) {
mostCurrent._radiosreponses[i55] = new de.amberhome.objects.appcompat.ACRadioButtonWrapper();
}
};
mostCurrent._sc = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_chainesaccords = new String[(int) (_nombreaccords+1)];
java.util.Arrays.fill(_chainesaccords,"");
_chainereponses = "";
_degresquestion = new String[(int) (_nombreaccords+1)];
java.util.Arrays.fill(_degresquestion,"");
_degresquestion2 = new String[(int) (_nombreaccords+1)];
java.util.Arrays.fill(_degresquestion2,"");
_degresreponse = new String[(int) (_nombreaccords+1)];
java.util.Arrays.fill(_degresreponse,"");
_dureeaccords = "";
_nomsgammeaccords = new String[(int) (15)];
java.util.Arrays.fill(_nomsgammeaccords,"");
_nomsnotesgamme = new String[(int) (0)];
java.util.Arrays.fill(_nomsnotesgamme,"");
_phrasealea = "";
_phrasealea2 = "";
_reponsesel = "";
mostCurrent._viewsaccords = new anywheresoftware.b4a.objects.ConcreteViewWrapper[(int) (_nombreaccords+1)];
{
final int step58 = 1;
final int limit58 = (int) (mostCurrent._viewsaccords.length-1);
for (int i58 = (int) (0) ; (step58 > 0 && i58 <= limit58) || (step58 < 0 && i58 >= limit58); i58 = ((int)(0 + i58 + step58)) ) {
mostCurrent._viewsaccords[i58] = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
}
};
mostCurrent._viewsactions = new anywheresoftware.b4a.objects.ConcreteViewWrapper[(int) (_nombreactions+1)];
{
final int step59 = 1;
final int limit59 = (int) (mostCurrent._viewsactions.length-1);
for (int i59 = (int) (0) ; (step59 > 0 && i59 <= limit59) || (step59 < 0 && i59 >= limit59); i59 = ((int)(0 + i59 + step59)) ) {
mostCurrent._viewsactions[i59] = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
}
};
mostCurrent._viewsinfos = new anywheresoftware.b4a.objects.ConcreteViewWrapper[(int) (3)];
{
final int step60 = 1;
final int limit60 = (int) (mostCurrent._viewsinfos.length-1);
for (int i60 = (int) (0) ; (step60 > 0 && i60 <= limit60) || (step60 < 0 && i60 >= limit60); i60 = ((int)(0 + i60 + step60)) ) {
mostCurrent._viewsinfos[i60] = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
}
};
mostCurrent._viewsreponses = new anywheresoftware.b4a.objects.ConcreteViewWrapper[(int) (0)];
{
final int step61 = 1;
final int limit61 = (int) (mostCurrent._viewsreponses.length-1);
for (int i61 = (int) (0) ; (step61 > 0 && i61 <= limit61) || (step61 < 0 && i61 >= limit61); i61 = ((int)(0 + i61 + step61)) ) {
mostCurrent._viewsreponses[i61] = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
}
};
return "";
}
/**
 * Stacks view groups top to bottom, each anchored to the last view of the group above: info labels
 * under _labelvide, chord buttons under info label 2, answer radios under the last chord view, and
 * actions under the last answer view.
 */
public static String  _positionnerviews() throws Exception{
mostCurrent._fc._alignerlabels(mostCurrent.activityBA,mostCurrent._labelsinfos,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._labelvide.getObject()))));
mostCurrent._fc._alignerviews(mostCurrent.activityBA,mostCurrent._viewsaccords,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._labelsinfos[(int) (2)].getObject()))),(int) (0),(int) (0));
mostCurrent._fc._alignerviews(mostCurrent.activityBA,mostCurrent._viewsreponses,mostCurrent._viewsaccords[(int) (mostCurrent._viewsaccords.length-1)],(int) (-1),(int) (-1));
mostCurrent._fc._alignerviews(mostCurrent.activityBA,mostCurrent._viewsactions,mostCurrent._viewsreponses[(int) (mostCurrent._viewsreponses.length-1)],(int) (0),(int) (0));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Ignores the _checked flag and rescans the radios from 1, so it stores the checked radio's text
 * whichever radio raised the event; if none is checked, _reponsesel keeps its previous value.
 */
public static String  _radio_reponse_checkedchange(boolean _checked) throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._radiosreponses.length-1);
_i = (int) (1) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))) {
if (mostCurrent._radiosreponses[_i].getChecked()) { 
_reponsesel = mostCurrent._radiosreponses[_i].getText();
 };
 }
};
return "";
}
/**
 * Replays the current pattern and counts the play. When _fc._fullachetee is 0, replay stays
 * enabled only while _ecoutes is below _fc._ecoutesmax; e.g. with a maximum of 3, the first play
 * counts 1, two replays make 2 then 3, and the button is off after the third play. Otherwise
 * replay has no limit.
 */
public static String  _rejouer() throws Exception{
_ecoutes = (int) (_ecoutes+1);
mostCurrent._player._play(mostCurrent._chainejfugue);
mostCurrent._boutonsactions[(int) (1)].setEnabled(false);
if (mostCurrent._fc._fullachetee==0) { 
if (_ecoutes<mostCurrent._fc._ecoutesmax(mostCurrent.activityBA)) { 
mostCurrent._boutonsactions[(int) (2)].setEnabled(true);
 }else {
mostCurrent._boutonsactions[(int) (2)].setEnabled(false);
 };
 }else {
mostCurrent._boutonsactions[(int) (2)].setEnabled(true);
 };
mostCurrent._boutonsactions[(int) (3)].setEnabled(true);
mostCurrent._boutonsactions[(int) (4)].setEnabled(false);
return "";
}
/**
 * Converts a degree to its displayed form; degrees not listed in the symbol branch give an empty
 * string.
 */
public static String  _symboleaccord(String _d) throws Exception{
String _r = "";
int _i = 0;
_r = "";
// With _typesymboles 1 the root comes from a scale position and each inversion adds a slash bass
// two, four or six positions up; _typedegamme 1 picks the first quality. E.g. with
// _nomsgammeaccords[1] C and [3] E, I6 gives C/E for type 1 and Cm/E otherwise.
if (_typesymboles==1) { 
if (_d.compareTo("I")==0) { 
if (_typedegamme==1) { 
_r = _nomsgammeaccords[(int) (1)];
 }else {
_r = _nomsgammeaccords[(int) (1)]+"m";
 };
 }else if(_d.compareTo("I6")==0) { 
if (_typedegamme==1) { 
_r = _nomsgammeaccords[(int) (1)]+"/"+_nomsgammeaccords[(int) (3)];
 }else {
_r = _nomsgammeaccords[(int) (1)]+"m/"+_nomsgammeaccords[(int) (3)];
 };
 }else if(_d.compareTo("I6/4")==0) { 
if (_typedegamme==1) { 
_r = _nomsgammeaccords[(int) (1)]+"/"+_nomsgammeaccords[(int) (5)];
 }else {
_r = _nomsgammeaccords[(int) (1)]+"m/"+_nomsgammeaccords[(int) (5)];
 };
 }else if(_d.compareTo("II")==0) { 
if (_typedegamme==1) { 
_r = _nomsgammeaccords[(int) (2)]+"m";
 }else {
_r = _nomsgammeaccords[(int) (2)]+"o";
 };
 }else if(_d.compareTo("II6")==0) { 
if (_typedegamme==1) { 
_r = _nomsgammeaccords[(int) (2)]+"m/"+_nomsgammeaccords[(int) (4)];
 }else {
_r = _nomsgammeaccords[(int) (2)]+"o/"+_nomsgammeaccords[(int) (4)];
 };
 }else if(_d.compareTo("II7")==0) { 
if (_typedegamme==1) { 
_r = _nomsgammeaccords[(int) (2)]+"m7";
 }else {
_r = _nomsgammeaccords[(int) (2)]+"m7(b5)";
 };
 }else if(_d.compareTo("II6/5")==0) { 
if (_typedegamme==1) { 
_r = _nomsgammeaccords[(int) (2)]+"m7/"+_nomsgammeaccords[(int) (4)];
 }else {
_r = _nomsgammeaccords[(int) (2)]+"m7(b5)/"+_nomsgammeaccords[(int) (4)];
 };
 }else if(_d.compareTo("II4/3")==0) { 
if (_typedegamme==1) { 
_r = _nomsgammeaccords[(int) (2)]+"m7/"+_nomsgammeaccords[(int) (6)];
 }else {
_r = _nomsgammeaccords[(int) (2)]+"m7(b5)/"+_nomsgammeaccords[(int) (6)];
 };
 }else if(_d.compareTo("II4/2")==0) { 
if (_typedegamme==1) { 
_r = _nomsgammeaccords[(int) (2)]+"m7/"+_nomsgammeaccords[(int) (8)];
 }else {
_r = _nomsgammeaccords[(int) (2)]+"m7(b5)/"+_nomsgammeaccords[(int) (8)];
 };
 }else if(_d.compareTo("III")==0) { 
_r = _nomsgammeaccords[(int) (3)]+"m";
 }else if(_d.compareTo("IV")==0) { 
if (_typedegamme==1) { 
_r = _nomsgammeaccords[(int) (4)];
 }else {
_r = _nomsgammeaccords[(int) (4)]+"m";
 };
 }else if(_d.compareTo("IV6")==0) { 
if (_typedegamme==1) { 
_r = _nomsgammeaccords[(int) (4)]+"/"+_nomsgammeaccords[(int) (6)];
 }else {
_r = _nomsgammeaccords[(int) (4)]+"m/"+_nomsgammeaccords[(int) (6)];
 };
 }else if(_d.compareTo("IV6/4")==0) { 
if (_typedegamme==1) { 
_r = _nomsgammeaccords[(int) (4)]+"/"+_nomsgammeaccords[(int) (8)];
 }else {
_r = _nomsgammeaccords[(int) (4)]+"m/"+_nomsgammeaccords[(int) (8)];
 };
 }else if(_d.compareTo("IV7")==0) { 
if (_typedegamme==1) { 
_r = _nomsgammeaccords[(int) (4)]+"^";
 }else {
_r = _nomsgammeaccords[(int) (4)]+"m7";
 };
 }else if(_d.compareTo("IV6/5")==0) { 
if (_typedegamme==1) { 
_r = _nomsgammeaccords[(int) (4)]+"^/"+_nomsgammeaccords[(int) (6)];
 }else {
_r = _nomsgammeaccords[(int) (4)]+"m7/"+_nomsgammeaccords[(int) (6)];
 };
 }else if(_d.compareTo("IV4/3")==0) { 
if (_typedegamme==1) { 
_r = _nomsgammeaccords[(int) (4)]+"^/"+_nomsgammeaccords[(int) (8)];
 }else {
_r = _nomsgammeaccords[(int) (4)]+"m7/"+_nomsgammeaccords[(int) (8)];
 };
 }else if(_d.compareTo("IV4/2")==0) { 
if (_typedegamme==1) { 
_r = _nomsgammeaccords[(int) (4)]+"^/"+_nomsgammeaccords[(int) (10)];
 }else {
_r = _nomsgammeaccords[(int) (4)]+"m7/"+_nomsgammeaccords[(int) (10)];
 };
 }else if(_d.compareTo("V")==0) { 
_r = _nomsgammeaccords[(int) (5)];
 }else if(_d.compareTo("V6")==0) { 
_r = _nomsgammeaccords[(int) (5)]+"/"+_nomsgammeaccords[(int) (7)];
 }else if(_d.compareTo("V6/4")==0) { 
_r = _nomsgammeaccords[(int) (5)]+"/"+_nomsgammeaccords[(int) (9)];
 }else if(_d.compareTo("Vsus4")==0) { 
_r = _nomsgammeaccords[(int) (5)]+"sus4";
 }else if(_d.compareTo("V7")==0) { 
_r = _nomsgammeaccords[(int) (5)]+"7";
 }else if(_d.compareTo("V6/5")==0) { 
_r = _nomsgammeaccords[(int) (5)]+"7/"+_nomsgammeaccords[(int) (7)];
 }else if(_d.compareTo("V4/3")==0) { 
_r = _nomsgammeaccords[(int) (5)]+"7/"+_nomsgammeaccords[(int) (9)];
 }else if(_d.compareTo("V4/2")==0) { 
_r = _nomsgammeaccords[(int) (5)]+"7/"+_nomsgammeaccords[(int) (11)];
 }else if(_d.compareTo("V7sus4")==0) { 
_r = _nomsgammeaccords[(int) (5)]+"7sus4";
 }else if(_d.compareTo("VI")==0) { 
if (_typedegamme==1) { 
_r = _nomsgammeaccords[(int) (6)]+"m";
 }else {
_r = _nomsgammeaccords[(int) (6)];
 };
 }else if(_d.compareTo("VI7")==0) { 
if (_typedegamme==1) { 
_r = _nomsgammeaccords[(int) (6)]+"m7";
 }else {
_r = _nomsgammeaccords[(int) (6)]+"^";
 };
 }else if(_d.compareTo("VI6/5")==0) { 
if (_typedegamme==1) { 
_r = _nomsgammeaccords[(int) (6)]+"m7/"+_nomsgammeaccords[(int) (8)];
 }else {
_r = _nomsgammeaccords[(int) (6)]+"^/"+_nomsgammeaccords[(int) (8)];
 };
 }else if(_d.compareTo("VI4/3")==0) { 
if (_typedegamme==1) { 
_r = _nomsgammeaccords[(int) (6)]+"m7/"+_nomsgammeaccords[(int) (10)];
 }else {
_r = _nomsgammeaccords[(int) (6)]+"^/"+_nomsgammeaccords[(int) (10)];
 };
 }else if(_d.compareTo("V7/V")==0) { 
_r = _nomsgammeaccords[(int) (2)]+"7";
 }else if(_d.compareTo("V6/5/V")==0) { 
_r = _nomsgammeaccords[(int) (2)]+"7/"+mostCurrent._fc._motdechaine(mostCurrent.activityBA,mostCurrent._fm2._chainenotes2(mostCurrent.activityBA),_gamme[(int) (4)]+2);
 }else if(_d.compareTo("V7/IV")==0) { 
_r = _nomsgammeaccords[(int) (1)]+"7";
 }else if(_d.compareTo("V6/5/IV")==0) { 
if (_typedegamme==1) { 
_r = _nomsgammeaccords[(int) (1)]+"7/"+_nomsgammeaccords[(int) (3)];
 }else {
_r = _nomsgammeaccords[(int) (1)]+"7/"+mostCurrent._fc._motdechaine(mostCurrent.activityBA,mostCurrent._fm2._chainenotes2(mostCurrent.activityBA),_gamme[(int) (3)]+2);
 };
 }else if(_d.compareTo("V7/VI")==0) { 
_r = _nomsgammeaccords[(int) (3)]+"7";
 }else if(_d.compareTo("V4/3/VI")==0) { 
if (_typedegamme==1) { 
_r = _nomsgammeaccords[(int) (3)]+"7/"+_nomsgammeaccords[(int) (7)];
 }else {
_r = _nomsgammeaccords[(int) (3)]+"7/"+mostCurrent._fc._motdechaine(mostCurrent.activityBA,mostCurrent._fm2._chainenotes2(mostCurrent.activityBA),_gamme[(int) (7)]-2);
 };
 }else if(_d.compareTo("V7/II")==0) { 
_r = _nomsgammeaccords[(int) (6)]+"7";
 }else if(_d.compareTo("V6/5/II")==0) { 
_r = _nomsgammeaccords[(int) (6)]+"7/"+mostCurrent._fc._motdechaine(mostCurrent.activityBA,mostCurrent._fm2._chainenotes2(mostCurrent.activityBA),_gamme[(int) (8)]+2);
 };
 }else {
_r = "";
{
final int step86 = 1;
final int limit86 = (int) (_d.length());
_i = (int) (1) ;
for (;(step86 > 0 && _i <= limit86) || (step86 < 0 && _i >= limit86) ;_i = ((int)(0 + _i + step86))) {
if (mostCurrent._fc._sf._vvvv5(_d,_i,(int) (1)).compareTo("I")==0) { 
_r = _r+"L";
 }else if(mostCurrent._fc._sf._vvvv5(_d,_i,(int) (1)).compareTo("/")==0) { 
if (_i==_d.length()-1 || _i==_d.length()-2) { 
_r = _r+"/";
 }else {
_r = _r+"%";
 };
 }else {
_r = _r+mostCurrent._fc._sf._vvvv5(_d,_i,(int) (1));
 };
 }
};
 };
return _r;
}
}
