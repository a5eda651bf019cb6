package com.mellavo.jsspro.activities.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

import com.mellavo.jsspro.databinding.ActivityTeamInviteBinding;

/**
 * "Invite partners" card of the Team tab (layout activity_team_invite, as the Me tab's invite
 * dialog): shows the team name; the button closes the card and hands on to the caller, which opens
 * the share sheet.
 */
public class TeamInviteDialog {

    public interface InviteCallback {
        void confirm();
    }

    public static Dialog createTeamInviteDialog(Context context, String teamName, InviteCallback callback) {
        ActivityTeamInviteBinding binding = ActivityTeamInviteBinding.inflate(LayoutInflater.from(context));
        binding.textviewInviteName.setText(teamName);
        Dialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        // The content is replaced after show(); the transparent window lets the card's corners show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setContentView(binding.getRoot());
        binding.ivTopClose.setOnClickListener(v -> dialog.dismiss());
        binding.teamInviteButton.setOnClickListener(v -> {
            dialog.dismiss();
            callback.confirm();
        });
        return dialog;
    }
}
