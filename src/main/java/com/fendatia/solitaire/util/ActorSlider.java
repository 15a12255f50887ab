/*
 * Static helpers that each build steps, set their b() value plus one other call, and give them to
 * the actor's a(). When there is more than one step, they are chained in order through a new i
 * sequence.
 */
package com.fendatia.solitaire.util;

import c.a.a.h.a.a.b_2;
import c.a.a.h.a.a.c_2;
import c.a.a.h.a.a.d_2;
import c.a.a.h.a.a.h;
import c.a.a.h.a.a.i;
import c.a.a.h.a.b.j;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * Utility class for animating Actors on the screen
 * 
 */
public class ActorSlider {

	/**
	 * shake effect
	 * 
	 * @param actor
	 */
	public static void shake(j actor) {

		// Five steps take e values -2, 2, -2, 2 and 0, so the chain ends back at 0. Their b(0.02f)
		// values add up to 0.1.
		c_2 c1 = new c_2();
		c1.e(-2);
		c1.b(0.02f);

		c_2 c2 = new c_2();
		c2.e(2);
		c2.b(0.02f);

		c_2 c3 = new c_2();
		c3.e(-2);
		c3.b(0.02f);

		c_2 c4 = new c_2();
		c4.e(2);
		c4.b(0.02f);

		c_2 c5 = new c_2();
		c5.e(0);
		c5.b(0.02f);

		d_2 seq = new i();
		seq.a(c1);
		seq.a(c2);
		seq.a(c3);
		seq.a(c4);
		seq.a(c5);
		actor.a(seq);

	}

	/**
	 * wobble effect
	 * 
	 * @param actor
	 * @param degree
	 */
	public static void wobble(j actor, float degree) {

		c_2 c0 = new c_2();
		c0.b(0.1f);
		// The first step takes degree + 30, for example 45 for a degree of 15.
		c0.f(degree + 30);

		// Eight b_2/h pairs follow, each step with b(0.015f). On b_2, d falls from .9 to .2 by .1;
		// on h, d falls from -5 to -40 by -5. All b values total 0.1 + 16 × 0.015 = 0.34.
		b_2 c1 = new b_2();
		c1.b(0.015f);
		c1.d(.9f);

		h s1 = new h();
		s1.b(0.015f);
		s1.d(-5f);

		b_2 c2 = new b_2();
		c2.b(0.015f);
		c2.d(.8f);

		h s2 = new h();
		s2.b(0.015f);
		s2.d(-10);

		b_2 c3 = new b_2();
		c3.b(0.015f);
		c3.d(.7f);

		h s3 = new h();
		s3.b(0.015f);
		s3.d(-15);

		b_2 c4 = new b_2();
		c4.b(0.015f);
		c4.d(.6f);

		h s4 = new h();
		s4.b(0.015f);
		s4.d(-20);

		b_2 c5 = new b_2();
		c5.b(0.015f);
		c5.d(.5f);

		h s5 = new h();
		s5.b(0.015f);
		s5.d(-25);

		b_2 c6 = new b_2();
		c6.b(0.015f);
		c6.d(.4f);

		h s6 = new h();
		s6.b(0.015f);
		s6.d(-30);

		b_2 c7 = new b_2();
		c7.b(0.015f);
		c7.d(.3f);

		h s7 = new h();
		s7.b(0.015f);
		s7.d(-35);

		b_2 c8 = new b_2();
		c8.b(0.015f);
		c8.d(.2f);

		h s8 = new h();
		s8.b(0.015f);
		s8.d(-40);

		d_2 seq = new i();
		seq.a(c0);

		seq.a(c1);
		seq.a(s1);

		seq.a(c2);
		seq.a(s2);

		seq.a(c3);
		seq.a(s3);

		seq.a(c4);
		seq.a(s4);

		seq.a(c5);
		seq.a(s5);

		seq.a(c6);
		seq.a(s6);

		seq.a(c7);
		seq.a(s7);

		seq.a(c8);
		seq.a(s8);
		actor.a(seq);

	}

	public static void rotateTo(Group group, float rotation) {
		// A single step applied to a Group rather than a j, with no sequence.
		c_2 action = new c_2();
		action.b(0.3f);
		action.e(rotation);
		group.a(action);
	}

	/**
	 * blink effect
	 * 
	 * @param actor
	 */
	public static void blink(j actor) {
		// d goes to 0 and then back to 1, each step with b(0.3f), 0.6 in total.
		b_2 c1 = new b_2();
		c1.d(0.0f);
		c1.b(0.3f);

		b_2 c2 = new b_2();
		c2.d(1.0f);
		c2.b(0.3f);

		d_2 seq = new i();
		seq.a(c1);
		seq.a(c2);
		actor.a(seq);
	}

	/**
	 * slide effect: moves the actor sideways by dx within 0.3s
	 * 
	 * @param actor
	 * @param dx
	 */
	public static void slide(Actor actor, float dx) {
		h move = new h();
		move.d(dx);
		move.b(0.3f);
		actor.a(move);
	}

}
