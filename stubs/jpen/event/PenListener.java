/* Stand-in for the JPen pen-tablet library, which no registry here serves: the mouse is the pen. */
package jpen.event;

import jpen.PButtonEvent;
import jpen.PKindEvent;
import jpen.PLevelEvent;
import jpen.PScrollEvent;

public interface PenListener {
	void penButtonEvent(PButtonEvent ev);
	void penKindEvent(PKindEvent ev);
	void penLevelEvent(PLevelEvent ev);
	void penScrollEvent(PScrollEvent ev);
	void penTock(long availableMillis);
}
