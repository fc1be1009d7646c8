/*
 * Provides a Swing zoom control for the frame in sapo.jif picked by sapo.numImg: a vertical
 * slider, ten preset radio buttons, a numeric text field, an Ajustar button and an OK button. Each
 * input ends in jSlider1.setValue, and the slider's change listener runs slider(). That method
 * stores the value in the frame's zoom field, echoes it in the text field, redraws the image and
 * syncs the radio buttons through mostraOpcao. The sapo object holds all shared state: the panel
 * reads and writes the current frame through it and asks it to redraw and show the zoom. Every
 * handler indexes sapo.jif[sapo.numImg] without a check, so that frame must exist before any
 * control is used.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.beans.PropertyVetoException;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ZoomPanel extends JPanel {

	private static final long serialVersionUID = 2837606683744116058L;

	/**
	 * Shared application object; every handler reaches the current frame as sapo.jif[sapo.numImg],
	 * so changing sapo.numImg elsewhere retargets this panel without any call here.
	 */
	SAPO sapo;

	/** Creates new form ZoomPanel */
	public ZoomPanel(SAPO sapo) {
		this.sapo = sapo;
		// Only builds the widgets; the slider, text field and radio buttons are not synced to the
		// current frame's zoom here, so the text field starts empty and the slider keeps its
		// default value.
		initComponents();
	}

	/**
	 * Runs on every slider change and pushes the new value through to the frame and the other
	 * controls. Because the radio buttons and the text field both act through jSlider1.setValue,
	 * this is the single place where a zoom value takes effect.
	 */
	private void slider() {
		// A maximized frame is restored first, so that the zoomed image is laid out in a
		// normal-sized frame.
		if (sapo.jif[sapo.numImg].isMaximum()) {
			try {
				sapo.jif[sapo.numImg].setMaximum(false);
			} catch (PropertyVetoException e) {
				// A vetoed restore is not fatal: the exception and each stack frame are appended
				// to the shared error report, which is then shown, and the zoom still proceeds
				// below.
				sapo.errorReport.jtxtErrorReport.append(e.toString()+"\n");
				e.printStackTrace();
				sapo.error = e.getStackTrace();
				for (int k = 0; k < sapo.error.length; k++) {
					sapo.errorReport.jtxtErrorReport.append(sapo.error[k].toString()+"\n");
				}
				sapo.errorReport.jtxtErrorReport.append("===========================================\n");
				sapo.jdlgErrorReport.pack();
				sapo.jdlgErrorReport.setVisible(true);
			}
		}
		// The zoom must be stored before mostraOpcao runs, because mostraOpcao switches on this
		// field rather than on the slider.
		sapo.jif[sapo.numImg].zoom = jSlider1.getValue();
		jTextField5.setText(Integer.toString(sapo.jif[sapo.numImg].zoom));
		// The image is only redrawn when the frame's flagImg is set; otherwise just the stored
		// zoom and the displays change.
		if (sapo.jif[sapo.numImg].flagImg) {
			sapo.showInternalFrameWithImage(sapo.numImg);
		}

		mostraOpcao();
		sapo.mostraZoom();
	}

	/**
	 * Selects the preset button that matches the current frame's zoom. setSelected fires no
	 * ActionEvent, so this never re-enters the preset handlers or moves the slider.
	 */
	public void mostraOpcao() {

		switch (sapo.jif[sapo.numImg].zoom) {
		case 10:
			jRadioButton10.setSelected(true);
			break;
		case 20:
			jRadioButton20.setSelected(true);
			break;
		case 30:
			jRadioButton30.setSelected(true);
			break;
		case 40:
			jRadioButton40.setSelected(true);
			break;
		case 50:
			jRadioButton50.setSelected(true);
			break;
		case 100:
			jRadioButton100.setSelected(true);
			break;
		case 150:
			jRadioButton150.setSelected(true);
			break;
		case 200:
			jRadioButton200.setSelected(true);
			break;
		case 300:
			jRadioButton300.setSelected(true);
			break;
		case 400:
			jRadioButton400.setSelected(true);
			break;
		// Any value that is not a preset, for example 125 from the mouse wheel or 123 typed in,
		// selects the "?" button, so no preset stays lit while showing a wrong value.
		default:
			jRadioButton0.setSelected(true);
			break;
		}
	}

	/**
	 * Parses the text field and hands the number to the slider, which then applies it through
	 * slider(). Bad input only shows a dialog and leaves the zoom as it was.
	 */
	private void zoomNumerico() {
		try {
			int slider = Integer.parseInt(jTextField5.getText());
			// Values below 10 are refused here. Values above 400 are not checked, because the
			// slider's model clamps them, so typing 500 gives a zoom of 400.
			if (slider < 10) {
				JOptionPane.showMessageDialog(sapo, "O zoom deve ser maior que 10!");
			} else {
				// If the number equals the slider's current value, the model fires no change
				// event, so slider() does not run and nothing is redrawn.
				jSlider1.setValue(slider);
			}
		} catch (NumberFormatException e) {
			// Covers empty text, decimals such as 12.5, and numbers too large for an int.
			JOptionPane.showMessageDialog(sapo, "Somente números inteiros!");
		}
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	// <editor-fold defaultstate="collapsed"
	// desc=" Generated Code
	// ">//GEN-BEGIN:initComponents
	private void initComponents() {

		buttonGroupZoom = new ButtonGroup();
		jpnlZoom = new JPanel();
		jPanel18 = new JPanel();
		jPanel26 = new JPanel();
		jSlider1 = new JSlider();
		jPanel27 = new JPanel();
		jRadioButton400 = new JRadioButton();
		jRadioButton300 = new JRadioButton();
		jRadioButton200 = new JRadioButton();
		jRadioButton150 = new JRadioButton();
		jRadioButton100 = new JRadioButton();
		jRadioButton50 = new JRadioButton();
		jRadioButton40 = new JRadioButton();
		jRadioButton30 = new JRadioButton();
		jRadioButton20 = new JRadioButton();
		jRadioButton10 = new JRadioButton();
		jRadioButton0 = new JRadioButton();
		jPanel22 = new JPanel();
		jLabel11 = new JLabel();
		jTextField5 = new JTextField();
		jLabel14 = new JLabel();
		jPanel28 = new JPanel();
		jbtnAjustar = new JButton();
		jPanel21 = new JPanel();
		jbtnZoomOk = new JButton();

		setLayout(new BorderLayout());

		jpnlZoom.setLayout(new BorderLayout());

		jPanel18.setLayout(new GridBagLayout());

		jPanel26.setLayout(new GridBagLayout());

		// Range 10 to 400 is the allowed zoom. No snapping to ticks: the slider UI would also snap
		// setValue, turning a typed 123 into 125.
		jSlider1.setMajorTickSpacing(10);
		// The maximum is set before the minimum. With the default 0..100 range and value 50, both
		// calls leave the value at 50, which lies inside 10..400.
		jSlider1.setMaximum(400);
		jSlider1.setMinimum(10);
		jSlider1.setMinorTickSpacing(5);
		jSlider1.setOrientation(SwingConstants.VERTICAL);
		jSlider1.setPaintTicks(true);
		jSlider1.setFocusable(false);
		jSlider1.setMinimumSize(new Dimension(24, 100));
		jSlider1.setPreferredSize(new Dimension(30, 250));
		jSlider1.setRequestFocusEnabled(false);
		// The listeners are added only after the range is set, so building the panel does not call
		// slider(), which would need a current frame.
		jSlider1.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent evt) {
				jSlider1StateChanged(evt);
			}
		});
		// Wheel turns also act through setValue, so they pass through the same clamp and the same
		// slider() path.
		jSlider1.addMouseWheelListener(new MouseWheelListener() {
			public void mouseWheelMoved(MouseWheelEvent evt) {
				jSlider1MouseWheelMoved(evt);
			}
		});

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridheight = GridBagConstraints.RELATIVE;
		jPanel26.add(jSlider1, gridBagConstraints);

		jPanel27.setLayout(new GridBagLayout());

		// All eleven buttons share this group, so selecting one, even through setSelected in
		// mostraOpcao, clears the others.
		buttonGroupZoom.add(jRadioButton400);
		jRadioButton400.setText("400 %");
		jRadioButton400.setFocusable(false);
		jRadioButton400.setHorizontalAlignment(SwingConstants.LEFT);
		jRadioButton400.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jRadioButton400ActionPerformed(evt);
			}
		});

		// Each button gets the next gridy, so the presets stack from 400 % at row 0 down to "?" at
		// row 10.
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		jPanel27.add(jRadioButton400, gridBagConstraints);

		buttonGroupZoom.add(jRadioButton300);
		jRadioButton300.setText("300 %");
		jRadioButton300.setFocusable(false);
		jRadioButton300.setHorizontalAlignment(SwingConstants.LEFT);
		jRadioButton300.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jRadioButton300ActionPerformed(evt);
			}
		});

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		jPanel27.add(jRadioButton300, gridBagConstraints);

		buttonGroupZoom.add(jRadioButton200);
		jRadioButton200.setText("200 %");
		jRadioButton200.setFocusable(false);
		jRadioButton200.setHorizontalAlignment(SwingConstants.LEFT);
		jRadioButton200.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jRadioButton200ActionPerformed(evt);
			}
		});

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		jPanel27.add(jRadioButton200, gridBagConstraints);

		buttonGroupZoom.add(jRadioButton150);
		jRadioButton150.setText("150 %");
		jRadioButton150.setFocusable(false);
		jRadioButton150.setHorizontalAlignment(SwingConstants.LEFT);
		jRadioButton150.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jRadioButton150ActionPerformed(evt);
			}
		});

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		jPanel27.add(jRadioButton150, gridBagConstraints);

		buttonGroupZoom.add(jRadioButton100);
		jRadioButton100.setText("100 %");
		jRadioButton100.setFocusable(false);
		jRadioButton100.setHorizontalAlignment(SwingConstants.LEFT);
		jRadioButton100.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jRadioButton100ActionPerformed(evt);
			}
		});

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		jPanel27.add(jRadioButton100, gridBagConstraints);

		buttonGroupZoom.add(jRadioButton50);
		jRadioButton50.setText("50 %");
		jRadioButton50.setFocusable(false);
		jRadioButton50.setHorizontalAlignment(SwingConstants.LEFT);
		jRadioButton50.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jRadioButton50ActionPerformed(evt);
			}
		});

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		jPanel27.add(jRadioButton50, gridBagConstraints);

		buttonGroupZoom.add(jRadioButton40);
		jRadioButton40.setText("40 %");
		jRadioButton40.setFocusable(false);
		jRadioButton40.setHorizontalAlignment(SwingConstants.LEFT);
		jRadioButton40.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jRadioButton40ActionPerformed(evt);
			}
		});

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		jPanel27.add(jRadioButton40, gridBagConstraints);

		buttonGroupZoom.add(jRadioButton30);
		jRadioButton30.setText("30 %");
		jRadioButton30.setFocusable(false);
		jRadioButton30.setHorizontalAlignment(SwingConstants.LEFT);
		jRadioButton30.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jRadioButton30ActionPerformed(evt);
			}
		});

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		jPanel27.add(jRadioButton30, gridBagConstraints);

		buttonGroupZoom.add(jRadioButton20);
		jRadioButton20.setText("20 %");
		jRadioButton20.setFocusable(false);
		jRadioButton20.setHorizontalAlignment(SwingConstants.LEFT);
		jRadioButton20.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jRadioButton20ActionPerformed(evt);
			}
		});

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		jPanel27.add(jRadioButton20, gridBagConstraints);

		buttonGroupZoom.add(jRadioButton10);
		jRadioButton10.setText("10 %");
		jRadioButton10.setFocusable(false);
		jRadioButton10.setHorizontalAlignment(SwingConstants.LEFT);
		jRadioButton10.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jRadioButton10ActionPerformed(evt);
			}
		});

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		jPanel27.add(jRadioButton10, gridBagConstraints);

		// The "?" button has no action listener. It only marks a non-preset zoom, and clicking it
		// changes nothing.
		buttonGroupZoom.add(jRadioButton0);
		jRadioButton0.setText("?");
		jRadioButton0.setFocusable(false);
		jRadioButton0.setHorizontalAlignment(SwingConstants.LEFT);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		jPanel27.add(jRadioButton0, gridBagConstraints);

		jPanel26.add(jPanel27, new GridBagConstraints());

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.VERTICAL;
		jPanel18.add(jPanel26, gridBagConstraints);

		jPanel22.setMinimumSize(new Dimension(70, 40));
		jLabel11.setText("Zoom =");
		jPanel22.add(jLabel11);

		jTextField5.setColumns(4);
		jTextField5.setHorizontalAlignment(SwingConstants.CENTER);
		// Fires when Enter is pressed in the field, giving the same path as the OK button apart
		// from its restore and redraw.
		jTextField5.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jTextField5ActionPerformed(evt);
			}
		});

		jPanel22.add(jTextField5);

		jLabel14.setText("%");
		jPanel22.add(jLabel14);

		gridBagConstraints = new GridBagConstraints();

		gridBagConstraints.gridx = 0;
		jPanel18.add(jPanel22, gridBagConstraints);

		jbtnAjustar.setText("Ajustar");
		jbtnAjustar.setMaximumSize(null);
		jbtnAjustar.setMinimumSize(new Dimension(70, 23));
		jbtnAjustar.setPreferredSize(new Dimension(70, 23));
		jbtnAjustar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jbtnAjustarActionPerformed(evt);
			}
		});

		jPanel28.add(jbtnAjustar);

		gridBagConstraints = new GridBagConstraints();

		gridBagConstraints.gridx = 0;
		jPanel18.add(jPanel28, gridBagConstraints);

		jpnlZoom.add(jPanel18, BorderLayout.CENTER);

		jbtnZoomOk.setText("OK");
		jbtnZoomOk.setMaximumSize(null);
		jbtnZoomOk.setMinimumSize(new Dimension(70, 23));
		jbtnZoomOk.setPreferredSize(new Dimension(70, 23));
		jbtnZoomOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jbtnZoomOkActionPerformed(evt);
			}
		});

		jPanel21.add(jbtnZoomOk);

		jpnlZoom.add(jPanel21, BorderLayout.SOUTH);

		add(jpnlZoom, BorderLayout.NORTH);

	}// </editor-fold>//GEN-END:initComponents

	private void jbtnAjustarActionPerformed(ActionEvent evt) {// GEN-FIRST:event_jbtnAjustarActionPerformed
		// Asks sapo for the best zoom for the current rendered image's width and height. The
		// result still passes through the slider's 10..400 clamp before slider() applies it.
		jSlider1.setValue(sapo.calculaZoomOtimo(sapo.jif[sapo.numImg].getRenderedImage().getWidth(), sapo.jif[sapo.numImg].getRenderedImage().getHeight()));
	}// GEN-LAST:event_jbtnAjustarActionPerformed

	private void jSlider1MouseWheelMoved(MouseWheelEvent evt) {// GEN-FIRST:event_jSlider1MouseWheelMoved
		// A negative rotation, which is wheel-up on common platforms, zooms in by 5 and anything
		// else zooms out by 5. Starting from 400, wheel-up stays at 400 because of the clamp, and
		// no event fires.
		if (evt.getWheelRotation() < 0) {
			jSlider1.setValue(jSlider1.getValue() + 5);
		} else {
			jSlider1.setValue(jSlider1.getValue() - 5);
		}
	}// GEN-LAST:event_jSlider1MouseWheelMoved

	/**
	 * Each preset handler only moves the slider. Re-clicking the preset already in effect fires no
	 * slider event, so nothing is redrawn.
	 */
	private void jRadioButton40ActionPerformed(ActionEvent evt) {// GEN-FIRST:event_jRadioButton40ActionPerformed
		jSlider1.setValue(40);
	}// GEN-LAST:event_jRadioButton40ActionPerformed

	private void jRadioButton30ActionPerformed(ActionEvent evt) {// GEN-FIRST:event_jRadioButton30ActionPerformed
		jSlider1.setValue(30);
	}// GEN-LAST:event_jRadioButton30ActionPerformed

	private void jRadioButton20ActionPerformed(ActionEvent evt) {// GEN-FIRST:event_jRadioButton20ActionPerformed
		jSlider1.setValue(20);
	}// GEN-LAST:event_jRadioButton20ActionPerformed

	private void jRadioButton400ActionPerformed(ActionEvent evt) {// GEN-FIRST:event_jRadioButton400ActionPerformed
		jSlider1.setValue(400);
	}// GEN-LAST:event_jRadioButton400ActionPerformed

	private void jRadioButton300ActionPerformed(ActionEvent evt) {// GEN-FIRST:event_jRadioButton300ActionPerformed
		jSlider1.setValue(300);
	}// GEN-LAST:event_jRadioButton300ActionPerformed

	private void jRadioButton200ActionPerformed(ActionEvent evt) {// GEN-FIRST:event_jRadioButton200ActionPerformed
		jSlider1.setValue(200);
	}// GEN-LAST:event_jRadioButton200ActionPerformed

	private void jRadioButton150ActionPerformed(ActionEvent evt) {// GEN-FIRST:event_jRadioButton150ActionPerformed
		jSlider1.setValue(150);
	}// GEN-LAST:event_jRadioButton150ActionPerformed

	private void jRadioButton100ActionPerformed(ActionEvent evt) {// GEN-FIRST:event_jRadioButton100ActionPerformed
		jSlider1.setValue(100);
	}// GEN-LAST:event_jRadioButton100ActionPerformed

	private void jRadioButton50ActionPerformed(ActionEvent evt) {// GEN-FIRST:event_jRadioButton50ActionPerformed
		jSlider1.setValue(50);
	}// GEN-LAST:event_jRadioButton50ActionPerformed

	private void jRadioButton10ActionPerformed(ActionEvent evt) {// GEN-FIRST:event_jRadioButton10ActionPerformed
		jSlider1.setValue(10);
	}// GEN-LAST:event_jRadioButton10ActionPerformed

	/**
	 * Forwards every model change, whether from dragging, the wheel, presets, Ajustar or typed
	 * input, to slider().
	 */
	private void jSlider1StateChanged(ChangeEvent evt) {// GEN-FIRST:event_jSlider1StateChanged
		slider();
	}// GEN-LAST:event_jSlider1StateChanged

	private void jTextField5ActionPerformed(ActionEvent evt) {// GEN-FIRST:event_jTextField5ActionPerformed
		zoomNumerico();
	}// GEN-LAST:event_jTextField5ActionPerformed

	/**
	 * Applies any typed value first, then restores the frame and redraws it regardless of flagImg.
	 * This differs from slider(), which redraws only when flagImg is set.
	 */
	private void jbtnZoomOkActionPerformed(ActionEvent evt) {// GEN-FIRST:event_jbtnZoomOkActionPerformed
		zoomNumerico();
		try {
			// Any failure to restore the frame is ignored here, unlike in slider(), and the redraw
			// still follows.
			sapo.jif[sapo.numImg].setMaximum(false);
		} catch (Exception e) {
		}
		sapo.showInternalFrameWithImage(sapo.numImg);
	}// GEN-LAST:event_jbtnZoomOkActionPerformed

	// Variables declaration//GEN-BEGIN:variables
	private ButtonGroup buttonGroupZoom;
	private JPanel jPanel18;
	private JLabel jLabel11;
	private JPanel jPanel22;
	/**
	 * Public, like jSlider1 and jTextField5, so code outside this class can set the "?" state
	 * directly.
	 */
	public JRadioButton jRadioButton0;
	private JPanel jPanel21;
	private JPanel jPanel28;
	private JRadioButton jRadioButton100;
	private JLabel jLabel14;
	private JRadioButton jRadioButton150;
	private JRadioButton jRadioButton200;
	private JRadioButton jRadioButton20;
	private JRadioButton jRadioButton300;
	/**
	 * Public; any setValue on it from outside also runs slider() for the current frame.
	 */
	public JSlider jSlider1;
	private JRadioButton jRadioButton30;
	private JRadioButton jRadioButton400;
	private JRadioButton jRadioButton40;
	private JRadioButton jRadioButton50;
	/**
	 * Public; text placed here takes effect only when zoomNumerico runs, on Enter or OK.
	 */
	public JTextField jTextField5;
	private JButton jbtnAjustar;
	private JButton jbtnZoomOk;
	private JPanel jPanel26;
	private JPanel jPanel27;
	private JRadioButton jRadioButton10;
	private JPanel jpnlZoom;
	// End of variables declaration//GEN-END:variables

}
