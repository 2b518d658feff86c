/*
 * Opens a 600x800 window holding an ink panel, printing each ink sample as it arrives and then
 * every sample of each finished stroke.
 */
package panel;

import bean.InkInfo;
import bean.StrokeInfo;

import javax.swing.JFrame;

public class Demo {
	public static void main(String[] args) {
		JFrame f = new JFrame("Test");
		f.setSize(600, 800);
		InkDrawPanel idp = new InkDrawPanel();
		idp.addInkListener(new InkListener() {

			@Override
			public void update(StrokeInfo strokeInfo) {
				for(InkInfo i : strokeInfo.getInkList()) {
					System.out.println(i);
				}
			}

			@Override
			public void update(InkInfo inkInfo) {
				System.out.println(inkInfo);
			}
			
		});
		f.add(idp);
		f.setVisible(true);
		// Once set, closing the window exits the JVM.
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}
}
