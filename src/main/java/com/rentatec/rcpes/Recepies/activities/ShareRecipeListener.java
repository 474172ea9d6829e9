/*
 * Shares the recipe currently held in AppConfig as a download link followed by its name,
 * ingredients and preparation, sent through the system chooser.
 */
package com.rentatec.rcpes.Recepies.activities;

import android.content.Intent;
import android.text.Html;
import android.view.View;

import com.rentatec.rcpes.Recepies.AppConfig;

class ShareRecipeListener implements View.OnClickListener {
    final RecipeDetailsActivity activity;

    ShareRecipeListener(final RecipeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        try {
            final Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/html");
            intent.putExtra("android.intent.extra.SUBJECT", "Recipe App");
            final StringBuilder sb = new StringBuilder();
            sb.append("Download app from this link \n ");
            sb.append("https://play.google.com/store/apps/details?id=com.rentatec.rcpes");
            sb.append("\n\n");
            // The recipe part is built as HTML with <br> breaks. Html.fromHtml then parses it, and
            // appending the result keeps only its text, so the tags become line breaks and any
            // markup inside the recipe fields is interpreted too.
            final StringBuilder sb2 = new StringBuilder();
            sb2.append("Recipe name: ");
            sb2.append(AppConfig.recipeName);
            sb2.append("<br><br> INGREDIENTS<br><br>");
            sb2.append(AppConfig.ingredients);
            sb2.append("<br><br> PREPARATION <br><br>");
            sb2.append(AppConfig.preparation);
            sb.append(Html.fromHtml(sb2.toString()));
            intent.putExtra("android.intent.extra.TEXT", sb.toString());
            this.activity.startActivity(Intent.createChooser(intent, "Share via"));
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
