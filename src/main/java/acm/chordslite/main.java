/*
 * Start-up activity of the app on the B4A runtime. onCreate builds the process-wide BA on first
 * creation and posts WaitForLayout, which polls until the root layout has a size and then calls
 * afterFirstLayout. afterFirstLayout creates the activity BA, runs the process globals of every
 * listed module once, runs this activity's globals and raises activity_create. _activity_create
 * builds a scrolling menu of buttons, and _bouton_menu_click opens one of three activities by
 * button index. The static subs reach the views through mostCurrent, which is null between onPause
 * and the next onResume.
 */
package acm.chordslite;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class main extends Activity implements B4AActivity{
	/**
	 * Instance whose views the static subs use; set in onCreate and onResume, cleared in onPause.
	 */
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	/**
	 * Guards initializeProcessGlobals so module process globals run at most once per process, even
	 * though the other activities also call it.
	 */
	private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    public static WeakReference<Activity> previousOne;
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Only the first creation in the process builds processBA, loads its sub table and sets
		// the device scale; later creations reuse processBA and finish the paused instance that
		// onPause kept in previousOne.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "acm.chordslite", "acm.chordslite.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
		mostCurrent = this;
        // Drops the link to the previous activity BA until afterFirstLayout registers the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper, and only when it returns true is the layout check
        // posted here after 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms while the layout width is still 0, then fixes the layout params
	 * to the measured size and runs afterFirstLayout; the flag makes it run once per creation, and
	 * it stops if the activity was paused meanwhile.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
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
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout wait ran; only the current
        // one builds its BA.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "acm.chordslite", "acm.chordslite.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so ids given to this activity's views start again from the
        // beginning.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Process globals, then activity globals, then activity_create: the globals create the
        // wrappers that activity_create fills from the layout.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first activity_create, so later creations report firsttime as false.
		isFirst = false;
		// If activity_create led to a pause, mostCurrent is no longer this instance and events are
		// left paused.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
	}
    public void addMenuItem(B4AMenuItem item) {
    }
    public static Class<?> getObject() {
		return main.class;
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that comes before afterFirstLayout has no activity BA to pause.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is kept, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Events are resumed only once afterFirstLayout has created the activity BA.
        if (activityBA != null)
			processBA.setActivityPaused(false);
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public static void initializeProcessGlobals() {
        if (main.processGlobalsRun == false) {
		    main.processGlobalsRun = true;
		    try {
		        // Every module's process globals run here in this fixed order, inside the
		        // once-only guard.
		        fc._process_globals();
		        main._process_globals();
		        entrainement._process_globals();
		        reconnaitre._process_globals();
		        optionsgen._process_globals();
		        fm._process_globals();
		        fm2._process_globals();
		        recoptions._process_globals();
		        recstats._process_globals();
		        nomsinstruments._process_globals();
		    } catch (Exception e) {
			    // Any checked exception from a module is rethrown unchecked, so start-up fails
			    // instead of going on half-initialised.
			    throw new RuntimeException(e);
		    }
        }
    }

/**
 * Four buttons; indices 1 to 3 get text below and match the click cases, and index 0 gets no text
 * here.
 */
public anywheresoftware.b4a.objects.ButtonWrapper[] _boutonsmenu = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelvide = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelgeneral = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sc = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper[] _viewsmenu = null;
public acm.chordslite.fc _fc = null;
public acm.chordslite.entrainement _entrainement = null;
public acm.chordslite.reconnaitre _reconnaitre = null;
public acm.chordslite.optionsgen _optionsgen = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
// The title is the "titre_appli_lite" entry of the map returned by _chaineslangues.
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._fc._chaineslangues(mostCurrent.activityBA).Get((Object)("titre_appli_lite"))));
mostCurrent._fc._ajouterscrollview(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._sc,mostCurrent._panelgeneral);
mostCurrent._fc._ajouterboutons(mostCurrent.activityBA,mostCurrent._boutonsmenu,mostCurrent._panelgeneral,"bouton_menu",mostCurrent._viewsmenu);
// the two exercises, then the options
mostCurrent._boutonsmenu[(int) (1)].setText(BA.ObjectToCharSequence(mostCurrent._fc._motdechaine(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._fc._chaineslangues(mostCurrent.activityBA).Get((Object)("exercices"))),(int) (1))));
// Buttons 1 and 2 take parts 1 and 2 of the same "exercices" string through _motdechaine, and
// button 3 takes part 2 of "boutons_nav".
mostCurrent._boutonsmenu[(int) (2)].setText(BA.ObjectToCharSequence(mostCurrent._fc._motdechaine(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._fc._chaineslangues(mostCurrent.activityBA).Get((Object)("exercices"))),(int) (2))));
mostCurrent._boutonsmenu[(int) (3)].setText(BA.ObjectToCharSequence(mostCurrent._fc._motdechaine(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._fc._chaineslangues(mostCurrent.activityBA).Get((Object)("boutons_nav"))),(int) (2))));
// Button style (size, text colour, font, text size) comes from the shared fields of fc and is
// applied after the texts are set.
mostCurrent._fc._configurerboutons(mostCurrent.activityBA,mostCurrent._panelgeneral,"bouton_menu",mostCurrent._fc._largeurboutons,mostCurrent._fc._hauteurboutons,(Object)(mostCurrent._fc._couleurtexteboutons),(Object)(mostCurrent._fc._policetextes.getObject()),mostCurrent._fc._tailletextes);
mostCurrent._fc._configurerpanels(mostCurrent.activityBA,mostCurrent._sc,"panel_normal",mostCurrent._fc._couleurfond);
// Lines up the menu views relative to _labelvide, with both offsets 0.
mostCurrent._fc._alignerviews(mostCurrent.activityBA,mostCurrent._viewsmenu,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._labelvide.getObject()))),(int) (0),(int) (0));
// The scroll height is set from the last menu view, so it has to follow the alignment.
mostCurrent._fc._definirhauteurscrollview(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._sc,mostCurrent._panelgeneral,mostCurrent._viewsmenu[(int) (mostCurrent._viewsmenu.length-1)]);
mostCurrent._fc._centreractivite(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._sc);
return "";
}
public static String  _bouton_menu_click() throws Exception{
// _boutonclique gives the index of the clicked button: 1 opens entrainement, 2 reconnaitre, 3
// optionsgen, and any other value does nothing.
switch (mostCurrent._fc._boutonclique(mostCurrent.activityBA,mostCurrent._boutonsmenu)) {
case 1: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._entrainement.getObject()));
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._reconnaitre.getObject()));
 break; }
case 3: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._optionsgen.getObject()));
 break; }
}
;
return "";
}
public static String  _globals() throws Exception{
// Each element gets a fresh wrapper so that no slot is null when the layout and fc fill them.
mostCurrent._boutonsmenu = new anywheresoftware.b4a.objects.ButtonWrapper[(int) (4)];
{
int d0 = mostCurrent._boutonsmenu.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._boutonsmenu[i0] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
}
;
mostCurrent._labelvide = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelgeneral = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sc = new anywheresoftware.b4a.objects.ScrollViewWrapper();
// Same length as _boutonsmenu, one view slot per menu button.
mostCurrent._viewsmenu = new anywheresoftware.b4a.objects.ConcreteViewWrapper[(int) (4)];
{
int d0 = mostCurrent._viewsmenu.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._viewsmenu[i0] = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
}
}
;
return "";
}
public static String  _process_globals() throws Exception{
// main keeps no process globals of its own, but it is still listed with the other modules.
return "";
}
}
