package oracle.retail.xstore.countrypack.br.nfe.maintenance.model;

import dtv.event.Event;
import dtv.event.EventHandler;
import dtv.pos.ejournal.component.BlankEJRenderer;
import dtv.pos.ejournal.component.DefaultEJRenderer;
import dtv.pos.ejournal.component.IEJDetailRenderer;
import dtv.pos.ejournal.config.EjournalConfigHelper;
import dtv.pos.ejournal.config.IEjournalViewConfig;
import dtv.pos.framework.ui.config.ResolvedFieldConfig;
import dtv.pos.iframework.form.EditModelFieldChangeType;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.component.IFormComponent;
import dtv.pos.iframework.form.config.IFormComponentConfig;
import dtv.pos.iframework.ui.model.IFormModel;
import dtv.pos.ui.component.PosComponentFactory;
import dtv.ui.model.ICombinedListModel;
import dtv.xst.dao.trn.IPosTransaction;

import java.awt.CardLayout;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;

/**
 * Form component showing the detail of the selected transaction.
 */
public class FormNfeMaintenanceTranDetail<T extends IFormModel> implements IFormComponent<T> {

	/**
	 * Each renderer is one card in rootPanel_; only one card is visible, and currentRenderer_
	 * tracks which one.
	 */
	private final CardLayout cardLayout_;
	private final JComponent rootPanel_;
	IPosTransaction transaction_;
	ICombinedListModel<?> listModel_;
	private IEJDetailRenderer currentRenderer_;
	private T formModel_;
	private NfeMaintenanceTranViewModel editModel_;
	private IEJDetailRenderer defaultRenderer_;
	private IEJDetailRenderer blankRenderer_;

	private final Map<String, IEJDetailRenderer> rendererMap_ = new HashMap<String, IEJDetailRenderer>();
	//Special type 'name' indicating the default renderer
	public static final String DEFAULT_RENDERER_KEY = "::DEFAULT::";
	//Special type 'name' indicating the 'blank' renderer (shows empty view)
	public static final String BLANK_RENDERER_KEY = "::BLANK::";

	private int cardIndex_ = 0;

	/**
	 * Custom renderers are keyed by transaction type code; a null transaction yields a null key.
	 */
	private static String getMapKey(IPosTransaction argTran)
	{
		if (argTran == null)
		{
			return null;
		}

		return argTran.getTransactionTypeCode();
	}

	public FormNfeMaintenanceTranDetail()
	{
		cardLayout_ = new CardLayout();

		rootPanel_ = PosComponentFactory.getInstance().createTransparentPanel();
		rootPanel_.setLayout(cardLayout_);

		//Create all views adding them to the rendermap and adding
		//them as components.
		//get config using helper
		EjournalConfigHelper helper = new EjournalConfigHelper();
		helper.initialize();
		IEjournalViewConfig[] views = helper.getEjournalConfig().getViews();

		// Views of type DEFAULT or BLANK become the special renderers, and any other type is keyed
		// by its type name. A later view with the same type replaces the earlier one as the active
		// renderer, but the earlier card stays in the panel.
		for (IEjournalViewConfig view : views)
		{
			if (DEFAULT_RENDERER_KEY.equals(view.getType()))
			{
				//This is the default renderer
				IEJDetailRenderer r = view.getEJDetailRenderer();
				if (r != null)
				{
					defaultRenderer_ = r;
					addView(r);
				}
			}
			else if (BLANK_RENDERER_KEY.equals(view.getType()))
			{
				//This is the blank renderer.  If this is used, we will show a blank screen
				IEJDetailRenderer r = view.getEJDetailRenderer();
				if (r != null)
				{
					blankRenderer_ = r;
					addView(r);
				}
			}
			else
			{
				//This is a custom renderer.
				IEJDetailRenderer r = view.getEJDetailRenderer();
				if (r != null)
				{
					addCustomView(r, view.getType());
				}
			}
		}
		// Fallbacks guarantee that updateRenderer always has a blank and a default renderer to
		// show, even when the config defines neither.
		if (blankRenderer_ == null)
		{
			blankRenderer_ = new BlankEJRenderer();
			blankRenderer_.setName(makeCardName());
			addView(blankRenderer_);
		}

		if (defaultRenderer_ == null)
		{
			defaultRenderer_ = new DefaultEJRenderer();
			defaultRenderer_.setName(makeCardName());
			addView(defaultRenderer_);
		}

		// Showing the blank card sets currentRenderer_, which getConfig and getFocusComponent need
		// to be non-null.
		show(blankRenderer_);
	}

	/** {@inheritDoc} */
	@Override
	public IFormComponentConfig<?> getConfig()
	{
		// Reads the config from the focus component of whichever renderer is current.
		return (IFormComponentConfig<?>) currentRenderer_.getFocusComponent().getClientProperty(CONFIG_PROPERTY_KEY);
	}

	/** {@inheritDoc} */
	@Override
	public JComponent getContainer()
	{
		return getDisplayComponent();
	}

	/** {@inheritDoc} */
	@Override
	public JComponent getDisplayComponent()
	{
		return rootPanel_;
	}

	/** {@inheritDoc} */
	@Override
	public JComponent getFocusComponent()
	{
		return currentRenderer_.getFocusComponent();
	}

	/** {@inheritDoc} */
	@Override
	public void init(IFormComponentConfig<?> argCfg)
	{
		//Not used by current impl
	}

	/** {@inheritDoc} */
	@Override
	public void init(ResolvedFieldConfig argFieidDef)
	{
		//Not used by current impl
	}

	/** {@inheritDoc} */
	@Override
	public void setConfig(IFormComponentConfig<?> newValue)
	{
		//Reset the view to the blank renderer and attach the config
		//to the focus component of every renderer.
		show(blankRenderer_);

		// Every renderer carries the config, because getConfig reads this property from whichever
		// renderer is current.
		blankRenderer_.getFocusComponent().putClientProperty(CONFIG_PROPERTY_KEY, newValue);
		defaultRenderer_.getFocusComponent().putClientProperty(CONFIG_PROPERTY_KEY, newValue);
		for (IEJDetailRenderer r : rendererMap_.values())
		{
			r.getFocusComponent().putClientProperty(CONFIG_PROPERTY_KEY, newValue);
		}
		newValue.setActiveFormComponent(this);
	}

	/** {@inheritDoc} */
	@Override
	public void setModel(T argModel)
	{
		// Handlers are removed from the old edit model so its later changes no longer update this
		// component.
		if (formModel_ != null)
		{
			IEditModel oldEditModel = formModel_.getEditModel();

			if (oldEditModel != null)
			{
				oldEditModel.deregisterFieldHandler("transaction", transactionFieldHandler_);
				oldEditModel.deregisterFieldHandler("detailListModel", detailListFieldHandler_);
			}
		}

		formModel_ = argModel;

		if (argModel != null)
		{
			IEditModel newEditModel = argModel.getEditModel();

			// The edit model must be a NfeMaintenanceTranViewModel; any other type throws
			// ClassCastException here.
			editModel_ = (NfeMaintenanceTranViewModel)newEditModel;

			if (newEditModel != null)
			{
				newEditModel.registerFieldHandler("transaction", transactionFieldHandler_,
						EditModelFieldChangeType.VALUE_CHANGED.toConstraint());

				newEditModel.registerFieldHandler("detailListModel", detailListFieldHandler_,
						EditModelFieldChangeType.VALUE_CHANGED.toConstraint());

				// The handlers fire only on later value changes, so the current values are read
				// now.
				getTransactionFromModel();
				getDetailListFromModel();

				//Call renderer to show the data
				updateRenderer();
				// updateRenderer runs first so the data goes to the renderer that is actually
				// shown.
				currentRenderer_.transactionChanged(transaction_);
				currentRenderer_.listChanged(listModel_);
			}
		}
	}

	/**
	 * Update the current renderer showing out 'innards' of the form.
	 */
	protected void updateRenderer()
	{
		//Get selected transaction type.
		//If there is none, show the blank renderer
		//If there is no renderer for that type, then use the default
		if (transaction_ == null)
		{
			show(blankRenderer_);
		}
		else
		{
			IEJDetailRenderer r = rendererMap_.get(getMapKey(transaction_));

			if (r != null)
			{
				show(r);
			}
			else
			{
				show(defaultRenderer_);
			}
		}
	}

	private void addCustomView(IEJDetailRenderer argRenderer, String argKey)
	{
		addView(argRenderer);
		rendererMap_.put(argKey, argRenderer);
	}

	private void addView(IEJDetailRenderer argRenderer)
	{
		argRenderer.setName(makeCardName());
		rootPanel_.add(argRenderer.getDisplayComponent(), argRenderer.getName());
	}

	private final EventHandler transactionFieldHandler_ = new EventHandler() {
		/** {@inheritDoc} */
		@Override
		protected void handle(Event argEvent)
		{
			FormNfeMaintenanceTranDetail.this.transaction_ = (IPosTransaction)argEvent.getBaseEvent()
					.getPayload();
			// The renderer is chosen before notifying, so a change of transaction type switches
			// cards first.
			updateRenderer();
			currentRenderer_.transactionChanged(transaction_);
		}
	};

	private final EventHandler detailListFieldHandler_ = new EventHandler() {
		/** {@inheritDoc} */
		@Override
		protected void handle(Event argEvent)
		{
			FormNfeMaintenanceTranDetail.this.listModel_ = (ICombinedListModel) argEvent.getBaseEvent()
					.getPayload();
			// A list change never switches cards; it goes to the current renderer.
			currentRenderer_.listChanged(listModel_);
		}
	};

	private void getDetailListFromModel()
	{
		listModel_ = editModel_.getDetailListModel();
	}

	private void getTransactionFromModel()
	{
		transaction_ = editModel_.getTransaction();
	}

	/**
	 * Card names are unique per instance: "::CARD_0", "::CARD_1" and so on.
	 */
	private String makeCardName()
	{
		return "::CARD_" + cardIndex_++;
	}

	/**
	 * Flips the visible card and records it as current in one step, keeping the two in sync.
	 */
	private void show(IEJDetailRenderer argRenderer)
	{
		cardLayout_.show(rootPanel_, argRenderer.getName());
		currentRenderer_ = argRenderer;
	}


}
