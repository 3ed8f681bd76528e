/*
 * Holds typed references to every view of the plant detail screen: inflate builds plant_detail and
 * hands its root to bind, which looks up thirty-two child views in a fixed order and passes them
 * positionally to the constructor. A binding is returned only when all of them exist, so callers
 * can use any field without a null check. The first absent view stops the search and is named by
 * its resource name in a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBindings;
import com.fenrotor.care.identify.gardening.R;

/**
 * Binding for plant_detail: the root, the add and reminder controls, the photo and the care texts.
 */
public final class PlantDetailBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so a layout with another root type throws
   * ClassCastException there.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * First in lookup order; if it is missing, no other view is searched for.
   */
  @NonNull
  public final AppCompatButton backButton;

  /**
   * A LinearLayout rather than a Button, so callers attach clicks to the layout itself.
   */
  @NonNull
  public final LinearLayout addButton;

  @NonNull
  public final TextView addText;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final LinearLayout reminderLayout;

  /**
   * An AppCompatButton like backButton and markDoneButton; bind casts all three to that type.
   */
  @NonNull
  public final AppCompatButton reminderButton;

  @NonNull
  public final TextView reminderText;

  @NonNull
  public final ImageView reminderIcon;

  @NonNull
  public final AppCompatButton markDoneButton;

  @NonNull
  public final TextView myPlantLabel;

  /**
   * plantImage, addIcon and reminderIcon are the only ImageViews in this binding.
   */
  @NonNull
  public final ImageView plantImage;

  /**
   * headerScientificName and scientificNameText are two separate TextViews, so setting one leaves
   * the other unchanged.
   */
  @NonNull
  public final TextView headerScientificName;

  @NonNull
  public final TextView commonNamesText;

  @NonNull
  public final TextView scientificNameText;

  @NonNull
  public final TextView familyText;

  @NonNull
  public final TextView genusText;

  @NonNull
  public final TextView descriptionText;

  /**
   * From careDifficultyText onward each field is a plain TextView for one care topic; all are
   * required, so removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final TextView careDifficultyText;

  @NonNull
  public final TextView poisonousText;

  @NonNull
  public final TextView petSafeText;

  @NonNull
  public final TextView waterNeedText;

  @NonNull
  public final TextView lightNeedText;

  @NonNull
  public final TextView soilTypeText;

  @NonNull
  public final TextView soilMixText;

  @NonNull
  public final TextView drainageText;

  @NonNull
  public final TextView repottingText;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final TextView humidityText;

  @NonNull
  public final TextView pestsText;

  @NonNull
  public final TextView diseasesText;

  @NonNull
  public final TextView fertilizingText;

  @NonNull
  public final TextView propagationText;

  /**
   * Takes every view positionally; most parameters share the TextView type, so swapping two
   * arguments still compiles and puts text in the wrong place, which is why the argument order in
   * bind must match this list.
   */
  public PlantDetailBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton backButton,
      @NonNull LinearLayout addButton, @NonNull TextView addText, @NonNull ImageView addIcon,
      @NonNull LinearLayout reminderLayout, @NonNull AppCompatButton reminderButton,
      @NonNull TextView reminderText, @NonNull ImageView reminderIcon,
      @NonNull AppCompatButton markDoneButton, @NonNull TextView myPlantLabel,
      @NonNull ImageView plantImage, @NonNull TextView headerScientificName,
      @NonNull TextView commonNamesText, @NonNull TextView scientificNameText,
      @NonNull TextView familyText, @NonNull TextView genusText, @NonNull TextView descriptionText,
      @NonNull TextView careDifficultyText, @NonNull TextView poisonousText,
      @NonNull TextView petSafeText, @NonNull TextView waterNeedText,
      @NonNull TextView lightNeedText, @NonNull TextView soilTypeText,
      @NonNull TextView soilMixText, @NonNull TextView drainageText,
      @NonNull TextView repottingText, @NonNull TextView temperatureText,
      @NonNull TextView humidityText, @NonNull TextView pestsText, @NonNull TextView diseasesText,
      @NonNull TextView fertilizingText, @NonNull TextView propagationText) {
    // Plain assignments with no checks; the @NonNull annotations only document the contract, so
    // null arguments would be stored as given.
    this.rootView = rootView;
    this.backButton = backButton;
    this.addButton = addButton;
    this.addText = addText;
    this.addIcon = addIcon;
    this.reminderLayout = reminderLayout;
    this.reminderButton = reminderButton;
    this.reminderText = reminderText;
    this.reminderIcon = reminderIcon;
    this.markDoneButton = markDoneButton;
    this.myPlantLabel = myPlantLabel;
    this.plantImage = plantImage;
    this.headerScientificName = headerScientificName;
    this.commonNamesText = commonNamesText;
    this.scientificNameText = scientificNameText;
    this.familyText = familyText;
    this.genusText = genusText;
    this.descriptionText = descriptionText;
    this.careDifficultyText = careDifficultyText;
    this.poisonousText = poisonousText;
    this.petSafeText = petSafeText;
    this.waterNeedText = waterNeedText;
    this.lightNeedText = lightNeedText;
    this.soilTypeText = soilTypeText;
    this.soilMixText = soilMixText;
    this.drainageText = drainageText;
    this.repottingText = repottingText;
    this.temperatureText = temperatureText;
    this.humidityText = humidityText;
    this.pestsText = pestsText;
    this.diseasesText = diseasesText;
    this.fertilizingText = fertilizingText;
    this.propagationText = propagationText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent; attaching is
    // done by hand below, which throws NullPointerException if attachToParent is true while parent
    // is null.
    View root = inflater.inflate(R.layout.plant_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlantDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets every failed lookup leave by break with id still set to the view that
    // was missing, so one error path serves all thirty-two checks.
    missingId: {
      id = R.id.backButton;
      // Each cast throws ClassCastException if a view with that id exists but has another type,
      // which bypasses the missing-view message.
      AppCompatButton backButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.addButton;
      // Cast to LinearLayout to match the field; changing this view's type in the layout means
      // changing this cast, the field and the constructor together.
      LinearLayout addButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.addText;
      TextView addText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.addIcon;
      ImageView addIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.reminderLayout;
      LinearLayout reminderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reminderLayout == null) {
        break missingId;
      }

      id = R.id.reminderButton;
      AppCompatButton reminderButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (reminderButton == null) {
        break missingId;
      }

      id = R.id.reminderText;
      TextView reminderText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reminderText == null) {
        break missingId;
      }

      id = R.id.reminderIcon;
      ImageView reminderIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reminderIcon == null) {
        break missingId;
      }

      id = R.id.markDoneButton;
      AppCompatButton markDoneButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (markDoneButton == null) {
        break missingId;
      }

      id = R.id.myPlantLabel;
      TextView myPlantLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myPlantLabel == null) {
        break missingId;
      }

      id = R.id.plantImage;
      ImageView plantImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (plantImage == null) {
        break missingId;
      }

      id = R.id.headerScientificName;
      TextView headerScientificName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerScientificName == null) {
        break missingId;
      }

      id = R.id.commonNamesText;
      TextView commonNamesText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commonNamesText == null) {
        break missingId;
      }

      id = R.id.scientificNameText;
      TextView scientificNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scientificNameText == null) {
        break missingId;
      }

      id = R.id.familyText;
      TextView familyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (familyText == null) {
        break missingId;
      }

      // Lookups run in field order, so if genusText were absent the fifteen views before it would
      // be found, id would be left at R.id.genusText and the message would end in id/genusText.
      id = R.id.genusText;
      TextView genusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genusText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.careDifficultyText;
      TextView careDifficultyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (careDifficultyText == null) {
        break missingId;
      }

      id = R.id.poisonousText;
      TextView poisonousText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (poisonousText == null) {
        break missingId;
      }

      id = R.id.petSafeText;
      TextView petSafeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (petSafeText == null) {
        break missingId;
      }

      id = R.id.waterNeedText;
      TextView waterNeedText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (waterNeedText == null) {
        break missingId;
      }

      id = R.id.lightNeedText;
      TextView lightNeedText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lightNeedText == null) {
        break missingId;
      }

      id = R.id.soilTypeText;
      TextView soilTypeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (soilTypeText == null) {
        break missingId;
      }

      id = R.id.soilMixText;
      TextView soilMixText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (soilMixText == null) {
        break missingId;
      }

      id = R.id.drainageText;
      TextView drainageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (drainageText == null) {
        break missingId;
      }

      id = R.id.repottingText;
      TextView repottingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (repottingText == null) {
        break missingId;
      }

      id = R.id.temperatureText;
      TextView temperatureText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (temperatureText == null) {
        break missingId;
      }

      id = R.id.humidityText;
      TextView humidityText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (humidityText == null) {
        break missingId;
      }

      id = R.id.pestsText;
      TextView pestsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pestsText == null) {
        break missingId;
      }

      id = R.id.diseasesText;
      TextView diseasesText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (diseasesText == null) {
        break missingId;
      }

      id = R.id.fertilizingText;
      TextView fertilizingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fertilizingText == null) {
        break missingId;
      }

      id = R.id.propagationText;
      // The last lookup; reaching the return below means all thirty-two children were found.
      TextView propagationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (propagationText == null) {
        break missingId;
      }

      // The root is cast here, only after its children were found, so a wrong root type fails with
      // ClassCastException rather than the missing-view message.
      return new PlantDetailBinding((RelativeLayout) rootView, backButton, addButton, addText,
          addIcon, reminderLayout, reminderButton, reminderText, reminderIcon, markDoneButton,
          myPlantLabel, plantImage, headerScientificName, commonNamesText, scientificNameText,
          familyText, genusText, descriptionText, careDifficultyText, poisonousText, petSafeText,
          waterNeedText, lightNeedText, soilTypeText, soilMixText, drainageText, repottingText,
          temperatureText, humidityText, pestsText, diseasesText, fertilizingText, propagationText);
    }
    // getResourceName gives the package, type and entry name of id, such as a string ending in
    // :id/genusText, so the message names the view to add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
