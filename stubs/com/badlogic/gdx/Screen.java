// Stand-in for the engine's Screen under its libGDX name; all members are on c.a.a.p.
package com.badlogic.gdx;

public interface Screen extends c.a.a.p {
}
