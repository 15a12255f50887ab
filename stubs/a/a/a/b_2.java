// Stand-in for the Application base class GameApplication extends.
package a.a.a;

public class b_2 extends android.app.Application {
}
