// Stand-in for the B4A Phone library: the app keeps one instance and calls none of its members.
package anywheresoftware.b4a.phone;

/**
 * Empty here, unlike the Phone library, whose Phone has members such as SdkVersion and Model.
 */
public class Phone {
}
