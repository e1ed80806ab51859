/*
 * Implements IKSdkDbDAO on a Room database that stores ad configuration, with read, write and
 * delete methods grouped by table. Reads take a pooled RoomSQLiteQuery and open a cursor through
 * DBUtil. They find columns by name and map them into DTOs, using converter fields to turn text
 * columns into objects. Every read closes its cursor and releases its query in a finally block.
 * Single-object getters keep only the first row and return null for an empty table, while
 * getAllOpenDefault and getAllUserBilling return every row. Inserts hand DTOs to adapter fields
 * and deletes run shared statements, each inside its own transaction, and all of these
 * collaborators are created once in the constructor.
 */
package com.dortalor.sdk.ik_sdk.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.converter.IKAdapterDtoConverter;
import com.dortalor.android.sdk.data.converter.IKSdkAdDefaultConfigConverter;
import com.dortalor.android.sdk.data.converter.IKSdkCustomNCLConverter;
import com.dortalor.android.sdk.data.converter.IKSdkProdInterDetailDtoConverter;
import com.dortalor.android.sdk.data.converter.IKSdkProdOpenDetailDtoConverter;
import com.dortalor.android.sdk.data.converter.IKSdkProdRewardDetailDtoConverter;
import com.dortalor.android.sdk.data.converter.IKSdkProdWidgetDetailDtoConverter;
import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import com.dortalor.android.sdk.data.db.IKSdkRoomDB_Impl;
import com.dortalor.android.sdk.data.dto.sdk.IKGkAdDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAudioIconDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseCustomDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDetailDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkMRECDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDetailDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDetailDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDetailDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Every public method starts with database.assertNotSuspendingTransaction(), which is Room's guard
 * against making a blocking call while a coroutine-based Room transaction is running. After that
 * check, each call runs synchronously and blocks its thread until SQLite finishes. The readers
 * open no transaction of their own. Every insert and delete method wraps its single step in a
 * transaction that it begins and ends itself.
 */
public final class IKSdkDbDAOImpl implements IKSdkDbDAO {
   /**
    * The Room database behind every query, transaction and adapter. It is set once in the
    * constructor, and the constructor passes the same instance to every inserter and delete
    * statement it builds.
    */
   public final IKSdkRoomDB_Impl database;

   /**
    * Turns the adConfigs text column into a Map from String to IKAdapterDto when getBackupDto
    * builds its result. As a field initializer it already exists before the constructor body
    * passes this to the adapters.
    */
   public final IKSdkAdDefaultConfigConverter adDefaultConfigConverter = new IKSdkAdDefaultConfigConverter();

   /**
    * Writes the list given to insertAllUserBilling. It is one of only two inserters built from the
    * database alone, with no reference to this DAO.
    */
   public final UserBillingDetailInsertAdapter userBillingInserter;

   /**
    * Receives the IKSdkBackupAdDto passed to insertBackup and runs inside the transaction that
    * insertBackup opens.
    */
   public final BackupAdInsertAdapter backupInserter;

   /**
    * Receives the IKGkAdDto passed to insertIKGkAdDto. getIKGkAdDto later rebuilds such an object
    * from five ad columns, each decoded on its own.
    */
   public final GkAdInsertAdapter gkAdInserter;

   /**
    * Used by every getter that reads an adapters column, through toList. Also used by
    * getIKGkAdDto, through toObject, once per ad column. A SQL NULL in any of these columns
    * reaches the converter as a null string.
    */
   public final IKAdapterDtoConverter adapterDtoConverter = new IKAdapterDtoConverter();

   /**
    * insertAllOpenDefault calls it with a whole list and insertOpenDefault calls it with one
    * IKSdkDataOpLocalDto, so both the list and the single-object forms of insert are in use on
    * this adapter.
    */
   public final DataOpLocalInsertAdapter openDefaultInserter;

   /**
    * Takes the IKSdkInterDto from insertSDKInter. The IKSdkProdInterDto handled by
    * insertConfigInter goes to configInterInserter instead.
    */
   public final InterConfigInsertAdapter interInserter;

   /**
    * Takes the IKSdkOpenDto from insertSDKOpen. It is separate from openDefaultInserter and
    * configOpenInserter, which take other DTO types.
    */
   public final OpenConfigInsertAdapter openInserter;

   /**
    * Takes the IKSdkNativeDto from insertSDKNative. The full-screen native DTO has its own
    * nativeFullScreenInserter.
    */
   public final NativeConfigInsertAdapter nativeInserter;

   /**
    * Takes the IKSdkBannerDto from insertSDKBanner. The inline, collapse and collapse-custom
    * banner DTOs each go through a separate inserter.
    */
   public final BannerConfigInsertAdapter bannerInserter;

   /**
    * Takes the IKSdkRewardDto from insertSDKReward. The IKSdkRewardInterDto goes to
    * rewardInterInserter.
    */
   public final RewardConfigInsertAdapter rewardInserter;

   public final RewardInterConfigInsertAdapter rewardInterInserter;

   /**
    * Takes the IKSdkFirstAdDto from insertSDKFirstAd. Like userBillingInserter, it is built
    * without this DAO. getSDKFirstAd reads that DTO's fields back with plain cursor getters and no
    * converter.
    */
   public final ProdFirstConfigInsertAdapter firstAdInserter;

   /**
    * Takes the IKSdkProdOpenDto from insertConfigOpen. On the read side, getConfigOpen decodes the
    * data column with prodOpenDetailConverter.
    */
   public final ProdOpenConfigInsertAdapter configOpenInserter;

   /**
    * Takes the IKSdkProdRewardDto from insertConfigReward. getConfigReward decodes the matching
    * data column with prodRewardDetailConverter.
    */
   public final ProdRewardConfigInsertAdapter configRewardInserter;

   /**
    * Takes the IKSdkProdInterDto from insertConfigInter. getConfigInter decodes the data column
    * with prodInterDetailConverter.
    */
   public final ProdInterConfigInsertAdapter configInterInserter;

   /**
    * Takes the IKSdkProdWidgetDto from insertConfigWidget. prodWidgetDetailConverter decodes the
    * data column when getConfigWidget reads it back.
    */
   public final ProdWidgetConfigInsertAdapter configWidgetInserter;

   /**
    * Takes the IKSdkCustomNCLDto from insertConfigNCL. getConfigNCL rebuilds the detail list with
    * customNclConverter.
    */
   public final CustomNclInsertAdapter configNclInserter;

   public final BannerInlineInsertAdapter bannerInlineInserter;

   public final MrecInsertAdapter mrecInserter;

   /**
    * Takes the IKSdkBannerCollapseDto from insertSDKBannerCollapse. The custom collapse DTO uses
    * bannerCollapseCustomInserter.
    */
   public final BannerClInsertAdapter bannerCollapseInserter;

   public final NativeFullScreenInsertAdapter nativeFullScreenInserter;

   public final AudioIconInsertAdapter audioIconInserter;

   public final BannerCollapseCustomInsertAdapter bannerCollapseCustomInserter;

   /**
    * Shared delete statement run by deleteAllBackup. Each use acquires it and then releases it in
    * a finally block, so the same compiled statement can be handed out again on the next call.
    */
   public final DeleteDefaultConfigStatement backupDeleteStatement;

   /**
    * Delete statement behind deleteIKGkAdDto, the only delete method here whose name lacks the
    * deleteAll prefix. It still goes through the same acquire, transaction and release sequence.
    */
   public final DeleteGkConfig gkAdDeleteStatement;

   /**
    * Run by deleteAllUserBilling. Which rows it removes is decided by the statement's own SQL, not
    * by anything in this class.
    */
   public final DeleteUserBillingConfig userBillingDeleteStatement;

   /**
    * Run by deleteAllDefaultOpen, the delete counterpart of the two open-default inserts.
    */
   public final DeleteDataOlc openDefaultDeleteStatement;

   public final DeleteInterConfig interDeleteStatement;

   public final DeleteOpenConfigStatement openDeleteStatement;

   public final NativeDeleteStatement nativeDeleteStatement;

   public final DeleteBannerConfigStatement bannerDeleteStatement;

   public final DeleteRewardConfigStatement rewardDeleteStatement;

   public final DeleteRewardInterConfigStatement rewardInterDeleteStatement;

   public final DeleteProdFirstConfigStatement firstAdDeleteStatement;

   public final DeleteProdOpenConfigStatement configOpenDeleteStatement;

   public final DeleteProdRewardConfigStatement configRewardDeleteStatement;

   public final DeleteProdInterConfigStatement configInterDeleteStatement;

   public final DeleteProdWidgetConfigStatement configWidgetDeleteStatement;

   public final DeleteCustomNclConfigStatement configNclDeleteStatement;

   public final BannerInlineConfigDeleteStatement bannerInlineDeleteStatement;

   public final MrecConfigDeleteStatement mrecDeleteStatement;

   public final BannerClConfigDeleteStatement bannerCollapseDeleteStatement;

   public final NativeFsConfigDeleteStatement nativeFullScreenDeleteStatement;

   public final AudioIconDeleteQuery audioIconDeleteStatement;

   public final BannerClCustomDeleteQuery bannerCollapseCustomDeleteStatement;

   /**
    * Decodes the data column of ik_prod_open_config into a List of IKSdkProdOpenDetailDto for
    * getConfigOpen.
    */
   public final IKSdkProdOpenDetailDtoConverter prodOpenDetailConverter = new IKSdkProdOpenDetailDtoConverter();

   /**
    * Decodes the data column of ik_prod_reward_config into a List of IKSdkProdRewardDetailDto for
    * getConfigReward.
    */
   public final IKSdkProdRewardDetailDtoConverter prodRewardDetailConverter = new IKSdkProdRewardDetailDtoConverter();

   /**
    * Decodes the data column of ik_prod_inter_config into a List of IKSdkProdInterDetailDto for
    * getConfigInter.
    */
   public final IKSdkProdInterDetailDtoConverter prodInterDetailConverter = new IKSdkProdInterDetailDtoConverter();

   /**
    * Decodes the data column of ik_prod_widget_config into a List of IKSdkProdWidgetDetailDto for
    * getConfigWidget.
    */
   public final IKSdkProdWidgetDetailDtoConverter prodWidgetDetailConverter = new IKSdkProdWidgetDetailDtoConverter();

   /**
    * Decodes the data column of ik_sdk_custom_ncl_config into a List of IKSdkCustomNCLDetailDto
    * for getConfigNCL. Its table lacks the ik_prod prefix, but it plays the same role as the four
    * prod converters above.
    */
   public final IKSdkCustomNCLConverter customNclConverter = new IKSdkCustomNCLConverter();

   /**
    * The field initializers have already created every converter by the time this body runs, so
    * adapters given this can reach those converters from their very first call. Every delete
    * statement, plus two inserters (userBillingInserter and firstAdInserter), is built from the
    * database alone. The remaining twenty inserters also receive this DAO.
    */
   public IKSdkDbDAOImpl(IKSdkRoomDB_Impl __db) {
      // The same database instance backs every adapter and statement created below, so the writes
      // they make join the transactions that the DAO methods open on this.database.
      this.database = __db;
      this.userBillingInserter = new UserBillingDetailInsertAdapter(__db);
      this.backupInserter = new BackupAdInsertAdapter(this, __db);
      this.gkAdInserter = new GkAdInsertAdapter(this, __db);
      this.openDefaultInserter = new DataOpLocalInsertAdapter(this, __db);
      this.interInserter = new InterConfigInsertAdapter(this, __db);
      this.openInserter = new OpenConfigInsertAdapter(this, __db);
      this.nativeInserter = new NativeConfigInsertAdapter(this, __db);
      this.bannerInserter = new BannerConfigInsertAdapter(this, __db);
      this.rewardInserter = new RewardConfigInsertAdapter(this, __db);
      this.rewardInterInserter = new RewardInterConfigInsertAdapter(this, __db);
      this.firstAdInserter = new ProdFirstConfigInsertAdapter(__db);
      this.configOpenInserter = new ProdOpenConfigInsertAdapter(this, __db);
      this.configRewardInserter = new ProdRewardConfigInsertAdapter(this, __db);
      this.configInterInserter = new ProdInterConfigInsertAdapter(this, __db);
      this.configWidgetInserter = new ProdWidgetConfigInsertAdapter(this, __db);
      this.configNclInserter = new CustomNclInsertAdapter(this, __db);
      this.bannerInlineInserter = new BannerInlineInsertAdapter(this, __db);
      this.mrecInserter = new MrecInsertAdapter(this, __db);
      this.bannerCollapseInserter = new BannerClInsertAdapter(this, __db);
      this.nativeFullScreenInserter = new NativeFullScreenInsertAdapter(this, __db);
      this.audioIconInserter = new AudioIconInsertAdapter(this, __db);
      this.bannerCollapseCustomInserter = new BannerCollapseCustomInsertAdapter(this, __db);
      this.backupDeleteStatement = new DeleteDefaultConfigStatement(__db);
      this.gkAdDeleteStatement = new DeleteGkConfig(__db);
      this.userBillingDeleteStatement = new DeleteUserBillingConfig(__db);
      this.openDefaultDeleteStatement = new DeleteDataOlc(__db);
      this.interDeleteStatement = new DeleteInterConfig(__db);
      this.openDeleteStatement = new DeleteOpenConfigStatement(__db);
      this.nativeDeleteStatement = new NativeDeleteStatement(__db);
      this.bannerDeleteStatement = new DeleteBannerConfigStatement(__db);
      this.rewardDeleteStatement = new DeleteRewardConfigStatement(__db);
      this.rewardInterDeleteStatement = new DeleteRewardInterConfigStatement(__db);
      this.firstAdDeleteStatement = new DeleteProdFirstConfigStatement(__db);
      this.configOpenDeleteStatement = new DeleteProdOpenConfigStatement(__db);
      this.configRewardDeleteStatement = new DeleteProdRewardConfigStatement(__db);
      this.configInterDeleteStatement = new DeleteProdInterConfigStatement(__db);
      this.configWidgetDeleteStatement = new DeleteProdWidgetConfigStatement(__db);
      this.configNclDeleteStatement = new DeleteCustomNclConfigStatement(__db);
      this.bannerInlineDeleteStatement = new BannerInlineConfigDeleteStatement(__db);
      this.mrecDeleteStatement = new MrecConfigDeleteStatement(__db);
      this.bannerCollapseDeleteStatement = new BannerClConfigDeleteStatement(__db);
      this.nativeFullScreenDeleteStatement = new NativeFsConfigDeleteStatement(__db);
      this.audioIconDeleteStatement = new AudioIconDeleteQuery(__db);
      this.bannerCollapseCustomDeleteStatement = new BannerClCustomDeleteQuery(__db);
   }

   /**
    * Runs backupDeleteStatement in one write transaction and discards its affected-row count. The
    * nested try blocks keep two resources paired. The transaction is ended and the statement is
    * released even when execution throws, and the exception then propagates to the caller.
    */
   @Override
   public final void deleteAllBackup() {
      // Checked before anything is acquired, so a failed check leaves no statement to hand back.
      this.database.assertNotSuspendingTransaction();
      // Borrowed from the shared statement. The outer finally returns it through release so the
      // next caller can reuse it.
      SupportSQLiteStatement _stmt = this.backupDeleteStatement.acquire();

      try {
         // The begin call sits inside the outer try, so a failure to start the transaction still
         // releases the statement.
         this.database.beginTransaction();

         try {
            // executeUpdateDelete returns the number of affected rows. This method ignores it, so
            // callers get no count back.
            _stmt.executeUpdateDelete();
            // Marks the transaction for commit. If executeUpdateDelete throws, this line is
            // skipped and endTransaction rolls the work back.
            this.database.setTransactionSuccessful();
         } finally {
            // Commits or rolls back depending on whether setTransactionSuccessful ran before it.
            this.database.endTransaction();
         }
      } finally {
         // Hands the statement back after the transaction has ended, whether or not it succeeded.
         this.backupDeleteStatement.release(_stmt);
      }

   }

   /**
    * Follows the same acquire, transaction and release sequence as deleteAllBackup, here on
    * openDefaultDeleteStatement. Once ik_sdk_data_o_lc has no rows, getAllOpenDefault returns an
    * empty list and getOpenDefaultDto returns null.
    */
   @Override
   public final void deleteAllDefaultOpen() {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.openDefaultDeleteStatement.acquire();

      try {
         this.database.beginTransaction();

         try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }
      } finally {
         this.openDefaultDeleteStatement.release(_stmt);
      }

   }

   /**
    * Runs audioIconDeleteStatement in its own transaction. Called inside a transaction the caller
    * already holds, this begin and end pair nests in it, and nothing is committed until the
    * outermost transaction ends.
    */
   @Override
   public final void deleteAllSDKAudioIcon() {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.audioIconDeleteStatement.acquire();

      try {
         this.database.beginTransaction();

         try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }
      } finally {
         this.audioIconDeleteStatement.release(_stmt);
      }

   }

   /**
    * Runs bannerDeleteStatement with the same pairing as deleteAllBackup. Once
    * ik_sdk_banner_config is empty, getSDKBanner returns null.
    */
   @Override
   public final void deleteAllSDKBanner() {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.bannerDeleteStatement.acquire();

      try {
         this.database.beginTransaction();

         try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }
      } finally {
         this.bannerDeleteStatement.release(_stmt);
      }

   }

   /**
    * Runs bannerCollapseDeleteStatement. A failure during execution rolls back this call's
    * transaction, still releases the statement, and rethrows.
    */
   @Override
   public final void deleteAllSDKBannerCollapse() {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.bannerCollapseDeleteStatement.acquire();

      try {
         this.database.beginTransaction();

         try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }
      } finally {
         this.bannerCollapseDeleteStatement.release(_stmt);
      }

   }

   /**
    * Runs bannerCollapseCustomDeleteStatement. It touches no converter and builds no DTO; the
    * statement's own SQL is all that runs.
    */
   @Override
   public final void deleteAllSDKBannerCollapseCustom() {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.bannerCollapseCustomDeleteStatement.acquire();

      try {
         this.database.beginTransaction();

         try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }
      } finally {
         this.bannerCollapseCustomDeleteStatement.release(_stmt);
      }

   }

   /**
    * Runs bannerInlineDeleteStatement. Calling this and then insertSDKBannerInline produces two
    * separate commits, not one, unless the caller wraps both calls in an outer transaction.
    */
   @Override
   public final void deleteAllSDKBannerInline() {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.bannerInlineDeleteStatement.acquire();

      try {
         this.database.beginTransaction();

         try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }
      } finally {
         this.bannerInlineDeleteStatement.release(_stmt);
      }

   }

   /**
    * Runs configInterDeleteStatement for the prod inter config. Once ik_prod_inter_config is
    * empty, getConfigInter returns null.
    */
   @Override
   public final void deleteAllSDKConfigInter() {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.configInterDeleteStatement.acquire();

      try {
         this.database.beginTransaction();

         try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }
      } finally {
         this.configInterDeleteStatement.release(_stmt);
      }

   }

   /**
    * Runs configNclDeleteStatement. The row count from executeUpdateDelete is dropped here, as it
    * is in every delete method of this class.
    */
   @Override
   public final void deleteAllSDKConfigNCL() {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.configNclDeleteStatement.acquire();

      try {
         this.database.beginTransaction();

         try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }
      } finally {
         this.configNclDeleteStatement.release(_stmt);
      }

   }

   /**
    * Runs configOpenDeleteStatement with the usual acquire, begin, execute, commit, end and
    * release order.
    */
   @Override
   public final void deleteAllSDKConfigOpen() {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.configOpenDeleteStatement.acquire();

      try {
         this.database.beginTransaction();

         try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }
      } finally {
         this.configOpenDeleteStatement.release(_stmt);
      }

   }

   /**
    * Runs configRewardDeleteStatement. If it throws, endTransaction rolls back and the outer
    * finally still releases the statement before the exception reaches the caller.
    */
   @Override
   public final void deleteAllSDKConfigReward() {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.configRewardDeleteStatement.acquire();

      try {
         this.database.beginTransaction();

         try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }
      } finally {
         this.configRewardDeleteStatement.release(_stmt);
      }

   }

   /**
    * Runs configWidgetDeleteStatement. Once ik_prod_widget_config is empty, getConfigWidget
    * returns null.
    */
   @Override
   public final void deleteAllSDKConfigWidget() {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.configWidgetDeleteStatement.acquire();

      try {
         this.database.beginTransaction();

         try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }
      } finally {
         this.configWidgetDeleteStatement.release(_stmt);
      }

   }

   /**
    * Runs firstAdDeleteStatement. Once ik_prod_first_config is empty, getSDKFirstAd returns null
    * instead of a DTO full of defaults.
    */
   @Override
   public final void deleteAllSDKFirstAd() {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.firstAdDeleteStatement.acquire();

      try {
         this.database.beginTransaction();

         try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }
      } finally {
         this.firstAdDeleteStatement.release(_stmt);
      }

   }

   /**
    * Runs interDeleteStatement. It is unrelated to configInterDeleteStatement, which serves the
    * prod inter config.
    */
   @Override
   public final void deleteAllSDKInter() {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.interDeleteStatement.acquire();

      try {
         this.database.beginTransaction();

         try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }
      } finally {
         this.interDeleteStatement.release(_stmt);
      }

   }

   /**
    * Runs mrecDeleteStatement in a transaction of its own, blocking the calling thread until the
    * commit or the rollback finishes.
    */
   @Override
   public final void deleteAllSDKMREC() {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.mrecDeleteStatement.acquire();

      try {
         this.database.beginTransaction();

         try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }
      } finally {
         this.mrecDeleteStatement.release(_stmt);
      }

   }

   /**
    * Runs nativeDeleteStatement. The full-screen native entity has a separate statement and
    * method.
    */
   @Override
   public final void deleteAllSDKNative() {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.nativeDeleteStatement.acquire();

      try {
         this.database.beginTransaction();

         try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }
      } finally {
         this.nativeDeleteStatement.release(_stmt);
      }

   }

   /**
    * Runs nativeFullScreenDeleteStatement. Once ik_sdk_native_fs_config is empty,
    * getSDKNativeFullScreen returns null.
    */
   @Override
   public final void deleteAllSDKNativeFullScreen() {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.nativeFullScreenDeleteStatement.acquire();

      try {
         this.database.beginTransaction();

         try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }
      } finally {
         this.nativeFullScreenDeleteStatement.release(_stmt);
      }

   }

   /**
    * Runs openDeleteStatement. It is separate from the default-open and prod-open deletes, which
    * use their own statements.
    */
   @Override
   public final void deleteAllSDKOpen() {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.openDeleteStatement.acquire();

      try {
         this.database.beginTransaction();

         try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }
      } finally {
         this.openDeleteStatement.release(_stmt);
      }

   }

   /**
    * Runs rewardDeleteStatement under the same transaction and release pairing as deleteAllBackup.
    */
   @Override
   public final void deleteAllSDKReward() {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.rewardDeleteStatement.acquire();

      try {
         this.database.beginTransaction();

         try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }
      } finally {
         this.rewardDeleteStatement.release(_stmt);
      }

   }

   /**
    * Runs rewardInterDeleteStatement. Once ik_sdk_reward_inter_config is empty, getSDKRewardInter
    * returns null.
    */
   @Override
   public final void deleteAllSDKRewardInter() {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.rewardInterDeleteStatement.acquire();

      try {
         this.database.beginTransaction();

         try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }
      } finally {
         this.rewardInterDeleteStatement.release(_stmt);
      }

   }

   /**
    * Runs userBillingDeleteStatement. Afterwards getAllUserBilling returns whatever rows that
    * statement left, which is an empty list if none remain.
    */
   @Override
   public final void deleteAllUserBilling() {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.userBillingDeleteStatement.acquire();

      try {
         this.database.beginTransaction();

         try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }
      } finally {
         this.userBillingDeleteStatement.release(_stmt);
      }

   }

   /**
    * Runs gkAdDeleteStatement. Once ik_sdk_gk is empty, getIKGkAdDto returns null.
    */
   @Override
   public final void deleteIKGkAdDto() {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.gkAdDeleteStatement.acquire();

      try {
         this.database.beginTransaction();

         try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }
      } finally {
         this.gkAdDeleteStatement.release(_stmt);
      }

   }

   /**
    * Returns every row of ik_sdk_data_o_lc as an IKSdkDataOpLocalDto, in the order the cursor
    * yields them. There is no ORDER BY, so that order is whatever SQLite returns. An empty table
    * gives an empty list, never null.
    */
   @Override
   public final List<IKSdkDataOpLocalDto> getAllOpenDefault() {
      // The query takes no bind arguments, hence the count of 0. The pooled query object is
      // returned through release in the finally block.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ik_sdk_data_o_lc", 0);
      this.database.assertNotSuspendingTransaction();
      // Passing false asks DBUtil not to copy the cursor and null supplies no cancellation signal.
      // The cursor is read row by row, so it stays open until the loop ends.
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      ArrayList _list;
      try {
         // Column positions are looked up by name once, before the loop. A missing column makes
         // getColumnIndexOrThrow throw instead of letting the loop read the wrong column, and the
         // finally block still cleans up.
         int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
         int _cursorIndexOfValidDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validDate");
         int _cursorIndexOfLoadMode = CursorUtil.getColumnIndexOrThrow(_cursor, "loadMode");
         int _cursorIndexOfMaxQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxQueue");
         int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
         int _cursorIndexOfAdapters = CursorUtil.getColumnIndexOrThrow(_cursor, "adapters");
         // getCount sizes the list to the row count up front. For example, three rows give a
         // capacity of 3 and three loop passes.
         ArrayList _result = new ArrayList(_cursor.getCount());

         // The cursor starts before the first row, so an empty result skips the loop entirely.
         while(_cursor.moveToNext()) {
            // Read as a primitive int with no isNull check, unlike validDate and the remaining
            // columns.
            int _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
            String _tmpValidDate;
            if (_cursor.isNull(_cursorIndexOfValidDate)) {
               _tmpValidDate = null;
            } else {
               _tmpValidDate = _cursor.getString(_cursorIndexOfValidDate);
            }

            // Only idAuto and validDate go through the constructor; loadMode, maxQueue, label and
            // adapters are applied through setters. The variable is typed as the base type
            // IKSdkBaseDto, so each setter call needs a cast.
            IKSdkBaseDto _item = new IKSdkDataOpLocalDto(_tmpIdAuto, _tmpValidDate);
            String _tmpLoadMode;
            if (_cursor.isNull(_cursorIndexOfLoadMode)) {
               _tmpLoadMode = null;
            } else {
               _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
            }

            ((IKSdkDataOpLocalDto)_item).setLoadMode(_tmpLoadMode);
            ((IKSdkDataOpLocalDto)_item).setMaxQueue(_cursor.isNull(_cursorIndexOfMaxQueue) ? null : _cursor.getInt(_cursorIndexOfMaxQueue));
            // label, like loadMode, keeps SQL NULL as Java null. The maxQueue setter above
            // receives a boxed value, so a NULL maxQueue stays null instead of becoming 0.
            String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
               _tmpLabel = null;
            } else {
               _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }

            ((IKSdkDataOpLocalDto)_item).setLabel(_tmpLabel);
            // The adapters text is decoded by adapterDtoConverter.toList. A NULL column is passed
            // on as null, and what list, if any, that produces is up to the converter.
            String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdapters)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfAdapters);
            }

            ((IKSdkDataOpLocalDto)_item).setAdapters(this.adapterDtoConverter.toList(_tmp));
            _result.add(_item);
         }

         _list = _result;
      } finally {
         // The cursor is closed before the query is released, and both steps also run when a
         // column lookup or the converter throws; in that case no list is returned.
         _cursor.close();
         _statement.release();
      }

      // The raw ArrayList is cast to the declared List type. Every element was built as an
      // IKSdkDataOpLocalDto in the loop.
      return (List)_list;
   }

   /**
    * Lists every row of ik_sdk_user_billing_config as UserBillingDetail(orderId, endDate). Both
    * columns are nullable strings, and no converter is involved.
    */
   @Override
   public final List<UserBillingDetail> getAllUserBilling() {
      // The whole table is read with no filter. getUserBillingDto is the variant that selects by
      // orderId.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ik_sdk_user_billing_config", 0);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      ArrayList _list;
      try {
         int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
         int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
         // Sized from getCount. An empty table gives an empty list with capacity 0.
         ArrayList _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
               _tmpOrderId = null;
            } else {
               _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }

            String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
               _tmpEndDate = null;
            } else {
               _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }

            // Built in one step because UserBillingDetail takes both values in its constructor, so
            // no setters follow.
            UserBillingDetail _item = new UserBillingDetail(_tmpOrderId, _tmpEndDate);
            _result.add(_item);
         }

         _list = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return (List)_list;
   }

   /**
    * Returns the first row of ik_sdk_default_config as an IKSdkBackupAdDto, or null when the table
    * has no rows. Any further rows are ignored, and without an ORDER BY SQLite does not promise
    * which row comes first.
    */
   @Override
   public final IKSdkBackupAdDto getBackupDto() {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ik_sdk_default_config", 0);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      IKSdkBackupAdDto _output;
      try {
         int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
         int _cursorIndexOfAdConfigs = CursorUtil.getColumnIndexOrThrow(_cursor, "adConfigs");
         IKSdkBackupAdDto _result;
         // moveToFirst returns false on an empty result. That is how an empty table becomes a null
         // return.
         if (_cursor.moveToFirst()) {
            // idAuto is read here as a nullable Integer, unlike the int used in most getters, so a
            // NULL id stays null in the DTO.
            Integer _tmpIdAuto = _cursor.isNull(_cursorIndexOfIdAuto) ? null : _cursor.getInt(_cursorIndexOfIdAuto);
            String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdConfigs)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfAdConfigs);
            }

            // The adConfigs text becomes a map keyed by String with IKAdapterDto values. A NULL
            // column hands null to adDefaultConfigConverter.
            Map<String, IKAdapterDto> _tmpAdConfigs = this.adDefaultConfigConverter.toList(_tmp);
            _result = new IKSdkBackupAdDto(_tmpIdAuto, _tmpAdConfigs);
         } else {
            _result = null;
         }

         _output = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _output;
   }

   /**
    * Reads the first row of ik_prod_inter_config as IKSdkProdInterDto(idAuto, label, data) and
    * returns null when the table is empty. The three values go straight into the constructor.
    */
   @Override
   public final IKSdkProdInterDto getConfigInter() {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ik_prod_inter_config", 0);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      IKSdkProdInterDto _output;
      try {
         int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
         int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
         int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
         IKSdkProdInterDto _result;
         // Single-row branch. A second row, if one existed, would never be read, because the
         // cursor is not advanced again.
         if (_cursor.moveToFirst()) {
            int _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
            // Written as conditional expressions, but with the same null rule as the if/else
            // blocks elsewhere: SQL NULL becomes Java null.
            String _tmpLabel = _cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel);
            String _tmp = _cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData);
            // The data text is decoded by prodInterDetailConverter into the detail list. A NULL
            // data column reaches the converter as null.
            List<IKSdkProdInterDetailDto> _tmpData = this.prodInterDetailConverter.toList(_tmp);
            _result = new IKSdkProdInterDto(_tmpIdAuto, _tmpLabel, _tmpData);
         } else {
            _result = null;
         }

         _output = _result;
      } finally {
         // This cleanup also runs if prodInterDetailConverter throws while decoding, so a
         // malformed data value cannot leave the cursor open.
         _cursor.close();
         _statement.release();
      }

      return _output;
   }

   /**
    * Reads the first row of ik_sdk_custom_ncl_config into an IKSdkCustomNCLDto, decoding the data
    * column with customNclConverter. The column set is idAuto, label and data, the same as the
    * four prod config tables.
    */
   @Override
   public final IKSdkCustomNCLDto getConfigNCL() {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ik_sdk_custom_ncl_config", 0);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      IKSdkCustomNCLDto _output;
      try {
         int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
         int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
         int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
         IKSdkCustomNCLDto _result;
         if (_cursor.moveToFirst()) {
            int _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
            String _tmpLabel = _cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel);
            String _tmp = _cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData);
            // The only place customNclConverter is used. Its result goes unchanged into the third
            // constructor argument.
            List<IKSdkCustomNCLDetailDto> _tmpData = this.customNclConverter.toList(_tmp);
            _result = new IKSdkCustomNCLDto(_tmpIdAuto, _tmpLabel, _tmpData);
         } else {
            _result = null;
         }

         _output = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _output;
   }

   /**
    * Reads the first row of ik_prod_open_config into an IKSdkProdOpenDto, with data decoded by
    * prodOpenDetailConverter, and returns null when the table is empty.
    */
   @Override
   public final IKSdkProdOpenDto getConfigOpen() {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ik_prod_open_config", 0);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      IKSdkProdOpenDto _output;
      try {
         int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
         int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
         int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
         IKSdkProdOpenDto _result;
         if (_cursor.moveToFirst()) {
            // idAuto has no isNull check here, whereas getBackupDto and getIKGkAdDto read it as a
            // nullable Integer.
            int _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
            String _tmpLabel = _cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel);
            String _tmp = _cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData);
            List<IKSdkProdOpenDetailDto> _tmpData = this.prodOpenDetailConverter.toList(_tmp);
            _result = new IKSdkProdOpenDto(_tmpIdAuto, _tmpLabel, _tmpData);
         } else {
            _result = null;
         }

         _output = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _output;
   }

   /**
    * Reads the first row of ik_prod_reward_config into an IKSdkProdRewardDto. Its structure
    * matches getConfigOpen, with prodRewardDetailConverter decoding the data column.
    */
   @Override
   public final IKSdkProdRewardDto getConfigReward() {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ik_prod_reward_config", 0);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      IKSdkProdRewardDto _output;
      try {
         int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
         int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
         int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
         IKSdkProdRewardDto _result;
         if (_cursor.moveToFirst()) {
            int _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
            String _tmpLabel = _cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel);
            String _tmp = _cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData);
            // A converter failure here propagates out of the method after the finally block closes
            // the cursor and releases the query.
            List<IKSdkProdRewardDetailDto> _tmpData = this.prodRewardDetailConverter.toList(_tmp);
            _result = new IKSdkProdRewardDto(_tmpIdAuto, _tmpLabel, _tmpData);
         } else {
            _result = null;
         }

         _output = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _output;
   }

   /**
    * Reads the first row of ik_prod_widget_config into an IKSdkProdWidgetDto, decoding data with
    * prodWidgetDetailConverter. The result is null on an empty table.
    */
   @Override
   public final IKSdkProdWidgetDto getConfigWidget() {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ik_prod_widget_config", 0);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      IKSdkProdWidgetDto _output;
      try {
         // If a schema change renames idAuto, label or data, these lookups throw before any row is
         // read.
         int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
         int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
         int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
         IKSdkProdWidgetDto _result;
         if (_cursor.moveToFirst()) {
            int _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
            String _tmpLabel = _cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel);
            String _tmp = _cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData);
            List<IKSdkProdWidgetDetailDto> _tmpData = this.prodWidgetDetailConverter.toList(_tmp);
            _result = new IKSdkProdWidgetDto(_tmpIdAuto, _tmpLabel, _tmpData);
         } else {
            _result = null;
         }

         _output = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _output;
   }

   /**
    * Reads the first row of ik_sdk_gk into an IKGkAdDto holding one IKAdapterDto for each of five
    * ad columns: inter, banner, nativeAd, open and reward. Returns null when the table is empty.
    */
   @Override
   public final IKGkAdDto getIKGkAdDto() {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ik_sdk_gk", 0);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      IKGkAdDto _output;
      try {
         int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
         int _cursorIndexOfInter = CursorUtil.getColumnIndexOrThrow(_cursor, "inter");
         int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
         int _cursorIndexOfNativeAd = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeAd");
         int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
         int _cursorIndexOfReward = CursorUtil.getColumnIndexOrThrow(_cursor, "reward");
         IKGkAdDto _result;
         if (_cursor.moveToFirst()) {
            // Like getBackupDto, this method reads idAuto as a nullable Integer, so a NULL id
            // stays null in the DTO.
            Integer _tmpIdAuto = _cursor.isNull(_cursorIndexOfIdAuto) ? null : _cursor.getInt(_cursorIndexOfIdAuto);
            String _tmpInter;
            if (_cursor.isNull(_cursorIndexOfInter)) {
               _tmpInter = null;
            } else {
               _tmpInter = _cursor.getString(_cursorIndexOfInter);
            }

            // toObject turns one column's text into a single IKAdapterDto, where the getters for
            // adapters columns call toList instead. A NULL inter column reaches the converter as
            // null.
            IKAdapterDto _tmpInter1 = this.adapterDtoConverter.toObject(_tmpInter);
            String _tmpBanner;
            if (_cursor.isNull(_cursorIndexOfBanner)) {
               _tmpBanner = null;
            } else {
               _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
            }

            // Same decoding for the banner column. Each column is converted on its own, so one
            // NULL column does not affect the others.
            IKAdapterDto _tmpBanner1 = this.adapterDtoConverter.toObject(_tmpBanner);
            String _tmpNativeAd;
            if (_cursor.isNull(_cursorIndexOfNativeAd)) {
               _tmpNativeAd = null;
            } else {
               _tmpNativeAd = _cursor.getString(_cursorIndexOfNativeAd);
            }

            // nativeAd is decoded the same way as the other ad columns.
            IKAdapterDto _tmpNativeAd1 = this.adapterDtoConverter.toObject(_tmpNativeAd);
            String _tmpOpen;
            if (_cursor.isNull(_cursorIndexOfOpen)) {
               _tmpOpen = null;
            } else {
               _tmpOpen = _cursor.getString(_cursorIndexOfOpen);
            }

            IKAdapterDto _tmpOpen1 = this.adapterDtoConverter.toObject(_tmpOpen);
            String _tmpReward;
            if (_cursor.isNull(_cursorIndexOfReward)) {
               _tmpReward = null;
            } else {
               _tmpReward = _cursor.getString(_cursorIndexOfReward);
            }

            IKAdapterDto _tmpReward1 = this.adapterDtoConverter.toObject(_tmpReward);
            // Constructor argument order is idAuto, inter, banner, nativeAd, open, reward.
            // Swapping two of these would silently assign one ad kind's config to another.
            _result = new IKGkAdDto(_tmpIdAuto, _tmpInter1, _tmpBanner1, _tmpNativeAd1, _tmpOpen1, _tmpReward1);
         } else {
            _result = null;
         }

         _output = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _output;
   }

   /**
    * Reads the same ik_sdk_data_o_lc table as getAllOpenDefault, but keeps only the first row and
    * maps it the same way. It returns null instead of an empty list when the table has no rows.
    */
   @Override
   public final IKSdkDataOpLocalDto getOpenDefaultDto() {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ik_sdk_data_o_lc", 0);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      IKSdkDataOpLocalDto _output;
      try {
         int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
         int _cursorIndexOfValidDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validDate");
         int _cursorIndexOfLoadMode = CursorUtil.getColumnIndexOrThrow(_cursor, "loadMode");
         int _cursorIndexOfMaxQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxQueue");
         int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
         int _cursorIndexOfAdapters = CursorUtil.getColumnIndexOrThrow(_cursor, "adapters");
         IKSdkDataOpLocalDto _result;
         if (_cursor.moveToFirst()) {
            int _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
            String _tmpValidDate;
            if (_cursor.isNull(_cursorIndexOfValidDate)) {
               _tmpValidDate = null;
            } else {
               _tmpValidDate = _cursor.getString(_cursorIndexOfValidDate);
            }

            // The variable has the concrete type here, so the setters below need none of the casts
            // used in getAllOpenDefault.
            IKSdkDataOpLocalDto _item = new IKSdkDataOpLocalDto(_tmpIdAuto, _tmpValidDate);
            String _tmpLoadMode;
            if (_cursor.isNull(_cursorIndexOfLoadMode)) {
               _tmpLoadMode = null;
            } else {
               _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
            }

            _item.setLoadMode(_tmpLoadMode);
            // Boxed maxQueue, for example: a stored 5 becomes Integer 5, and NULL becomes null
            // rather than 0.
            _item.setMaxQueue(_cursor.isNull(_cursorIndexOfMaxQueue) ? null : _cursor.getInt(_cursorIndexOfMaxQueue));
            String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
               _tmpLabel = null;
            } else {
               _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }

            _item.setLabel(_tmpLabel);
            String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdapters)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfAdapters);
            }

            // The adapters text goes through adapterDtoConverter.toList, the same path the list
            // reader uses.
            _item.setAdapters(this.adapterDtoConverter.toList(_tmp));
            _result = _item;
         } else {
            _result = null;
         }

         _output = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _output;
   }

   /**
    * Returns the first row of ik_sdk_audio_icon, or null when there are none. The constructor
    * takes only idAuto, so the object is fully populated only after the loadMode, maxQueue, label
    * and adapters setters below have run.
    */
   @Override
   public final IKSdkAudioIconDto getSDKAudioIcon() {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ik_sdk_audio_icon", 0);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      IKSdkAudioIconDto _output;
      try {
         int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
         int _cursorIndexOfLoadMode = CursorUtil.getColumnIndexOrThrow(_cursor, "loadMode");
         int _cursorIndexOfMaxQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxQueue");
         int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
         int _cursorIndexOfAdapters = CursorUtil.getColumnIndexOrThrow(_cursor, "adapters");
         IKSdkAudioIconDto _result;
         if (_cursor.moveToFirst()) {
            int _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
            // Built from idAuto alone; unlike IKSdkDataOpLocalDto, this DTO has no validDate
            // column.
            IKSdkAudioIconDto _item = new IKSdkAudioIconDto(_tmpIdAuto);
            String _tmpLoadMode;
            if (_cursor.isNull(_cursorIndexOfLoadMode)) {
               _tmpLoadMode = null;
            } else {
               _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
            }

            _item.setLoadMode(_tmpLoadMode);
            // A NULL maxQueue is passed to the setter as null. Reading it with getInt alone would
            // have turned it into a number.
            _item.setMaxQueue(_cursor.isNull(_cursorIndexOfMaxQueue) ? null : _cursor.getInt(_cursorIndexOfMaxQueue));
            String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
               _tmpLabel = null;
            } else {
               _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }

            _item.setLabel(_tmpLabel);
            String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdapters)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfAdapters);
            }

            // Decoded with the same adapterDtoConverter.toList call used by every
            // loadMode/maxQueue/label/adapters getter.
            _item.setAdapters(this.adapterDtoConverter.toList(_tmp));
            _result = _item;
         } else {
            _result = null;
         }

         _output = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _output;
   }

   /**
    * Same mapping as getSDKAudioIcon, applied to ik_sdk_banner_config and IKSdkBannerDto. For
    * example, a row with loadMode NULL, maxQueue 3 and label "x" yields loadMode null, maxQueue 3
    * and label "x".
    */
   @Override
   public final IKSdkBannerDto getSDKBanner() {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ik_sdk_banner_config", 0);
      this.database.assertNotSuspendingTransaction();
      // Not run inside a transaction, so a concurrent insertSDKBanner either committed before this
      // query or is not visible to it.
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      IKSdkBannerDto _output;
      try {
         int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
         int _cursorIndexOfLoadMode = CursorUtil.getColumnIndexOrThrow(_cursor, "loadMode");
         int _cursorIndexOfMaxQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxQueue");
         int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
         int _cursorIndexOfAdapters = CursorUtil.getColumnIndexOrThrow(_cursor, "adapters");
         IKSdkBannerDto _result;
         if (_cursor.moveToFirst()) {
            int _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
            IKSdkBannerDto _item = new IKSdkBannerDto(_tmpIdAuto);
            String _tmpLoadMode;
            if (_cursor.isNull(_cursorIndexOfLoadMode)) {
               _tmpLoadMode = null;
            } else {
               _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
            }

            _item.setLoadMode(_tmpLoadMode);
            _item.setMaxQueue(_cursor.isNull(_cursorIndexOfMaxQueue) ? null : _cursor.getInt(_cursorIndexOfMaxQueue));
            String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
               _tmpLabel = null;
            } else {
               _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }

            _item.setLabel(_tmpLabel);
            String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdapters)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfAdapters);
            }

            _item.setAdapters(this.adapterDtoConverter.toList(_tmp));
            _result = _item;
         } else {
            _result = null;
         }

         _output = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _output;
   }

   /**
    * Reads the first row of ik_sdk_banner_cl_config into an IKSdkBannerCollapseDto. It uses the
    * same five columns and setter order as getSDKBanner, and returns null on an empty table.
    */
   @Override
   public final IKSdkBannerCollapseDto getSDKBannerCollapse() {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ik_sdk_banner_cl_config", 0);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      IKSdkBannerCollapseDto _output;
      try {
         int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
         int _cursorIndexOfLoadMode = CursorUtil.getColumnIndexOrThrow(_cursor, "loadMode");
         int _cursorIndexOfMaxQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxQueue");
         int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
         int _cursorIndexOfAdapters = CursorUtil.getColumnIndexOrThrow(_cursor, "adapters");
         IKSdkBannerCollapseDto _result;
         if (_cursor.moveToFirst()) {
            int _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
            IKSdkBannerCollapseDto _item = new IKSdkBannerCollapseDto(_tmpIdAuto);
            String _tmpLoadMode;
            if (_cursor.isNull(_cursorIndexOfLoadMode)) {
               _tmpLoadMode = null;
            } else {
               _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
            }

            _item.setLoadMode(_tmpLoadMode);
            _item.setMaxQueue(_cursor.isNull(_cursorIndexOfMaxQueue) ? null : _cursor.getInt(_cursorIndexOfMaxQueue));
            String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
               _tmpLabel = null;
            } else {
               _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }

            _item.setLabel(_tmpLabel);
            String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdapters)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfAdapters);
            }

            // A failure in adapterDtoConverter aborts the whole read. The partly built _item is
            // discarded and no DTO is returned.
            _item.setAdapters(this.adapterDtoConverter.toList(_tmp));
            _result = _item;
         } else {
            _result = null;
         }

         _output = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _output;
   }

   /**
    * Reads the first row of ik_sdk_banner_cl_custom into an IKSdkBannerCollapseCustomDto. The
    * table name has no _config suffix, but the column layout matches the other banner tables.
    */
   @Override
   public final IKSdkBannerCollapseCustomDto getSDKBannerCollapseCustom() {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ik_sdk_banner_cl_custom", 0);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      IKSdkBannerCollapseCustomDto _output;
      try {
         int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
         int _cursorIndexOfLoadMode = CursorUtil.getColumnIndexOrThrow(_cursor, "loadMode");
         int _cursorIndexOfMaxQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxQueue");
         int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
         int _cursorIndexOfAdapters = CursorUtil.getColumnIndexOrThrow(_cursor, "adapters");
         IKSdkBannerCollapseCustomDto _result;
         if (_cursor.moveToFirst()) {
            int _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
            IKSdkBannerCollapseCustomDto _item = new IKSdkBannerCollapseCustomDto(_tmpIdAuto);
            String _tmpLoadMode;
            if (_cursor.isNull(_cursorIndexOfLoadMode)) {
               _tmpLoadMode = null;
            } else {
               _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
            }

            _item.setLoadMode(_tmpLoadMode);
            _item.setMaxQueue(_cursor.isNull(_cursorIndexOfMaxQueue) ? null : _cursor.getInt(_cursorIndexOfMaxQueue));
            String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
               _tmpLabel = null;
            } else {
               _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }

            _item.setLabel(_tmpLabel);
            String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdapters)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfAdapters);
            }

            _item.setAdapters(this.adapterDtoConverter.toList(_tmp));
            _result = _item;
         } else {
            _result = null;
         }

         _output = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _output;
   }

   /**
    * Reads the first row of ik_sdk_banner_inline_config into an IKSdkBannerInlineDto, filling
    * loadMode, maxQueue, label and adapters through setters after construction.
    */
   @Override
   public final IKSdkBannerInlineDto getSDKBannerInline() {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ik_sdk_banner_inline_config", 0);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      IKSdkBannerInlineDto _output;
      try {
         int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
         int _cursorIndexOfLoadMode = CursorUtil.getColumnIndexOrThrow(_cursor, "loadMode");
         int _cursorIndexOfMaxQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxQueue");
         int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
         int _cursorIndexOfAdapters = CursorUtil.getColumnIndexOrThrow(_cursor, "adapters");
         IKSdkBannerInlineDto _result;
         // If the table has several rows, only the first one the cursor yields becomes the result.
         if (_cursor.moveToFirst()) {
            int _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
            IKSdkBannerInlineDto _item = new IKSdkBannerInlineDto(_tmpIdAuto);
            String _tmpLoadMode;
            if (_cursor.isNull(_cursorIndexOfLoadMode)) {
               _tmpLoadMode = null;
            } else {
               _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
            }

            _item.setLoadMode(_tmpLoadMode);
            _item.setMaxQueue(_cursor.isNull(_cursorIndexOfMaxQueue) ? null : _cursor.getInt(_cursorIndexOfMaxQueue));
            String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
               _tmpLabel = null;
            } else {
               _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }

            _item.setLabel(_tmpLabel);
            String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdapters)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfAdapters);
            }

            _item.setAdapters(this.adapterDtoConverter.toList(_tmp));
            _result = _item;
         } else {
            _result = null;
         }

         _output = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _output;
   }

   /**
    * Reads the first row of ik_prod_first_config into an IKSdkFirstAdDto whose fifteen values all
    * go through the constructor. No converter is used, and the result is null when the table is
    * empty.
    */
   @Override
   public final IKSdkFirstAdDto getSDKFirstAd() {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ik_prod_first_config", 0);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      IKSdkFirstAdDto _output;
      try {
         // The fifteen column positions are resolved before moveToFirst, so a missing column fails
         // even on an empty table rather than returning null.
         int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
         int _cursorIndexOfAdFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "adFormat");
         int _cursorIndexOfAdNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "adNetwork");
         int _cursorIndexOfBackupAdFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "backupAdFormat");
         int _cursorIndexOfBackupAdEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "backupAdEnable");
         int _cursorIndexOfTimeOut = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOut");
         int _cursorIndexOfTimeExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "timeExtend");
         int _cursorIndexOfTimeReload = CursorUtil.getColumnIndexOrThrow(_cursor, "timeReload");
         int _cursorIndexOfTimeOutSoon = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOutSoon");
         int _cursorIndexOfTimeOutWaitLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOutWaitLoading");
         int _cursorIndexOfEnableTimeOutWaitLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "enableTimeOutWaitLoading");
         int _cursorIndexOfDisableAd = CursorUtil.getColumnIndexOrThrow(_cursor, "disableAd");
         int _cursorIndexOfDisableDataLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "disableDataLocal");
         int _cursorIndexOfEnableBid = CursorUtil.getColumnIndexOrThrow(_cursor, "enableBid");
         int _cursorIndexOfCustomLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "customLabel");
         IKSdkFirstAdDto _result;
         if (_cursor.moveToFirst()) {
            int _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
            String _tmpAdFormat;
            if (_cursor.isNull(_cursorIndexOfAdFormat)) {
               _tmpAdFormat = null;
            } else {
               _tmpAdFormat = _cursor.getString(_cursorIndexOfAdFormat);
            }

            String _tmpAdNetwork;
            if (_cursor.isNull(_cursorIndexOfAdNetwork)) {
               _tmpAdNetwork = null;
            } else {
               _tmpAdNetwork = _cursor.getString(_cursorIndexOfAdNetwork);
            }

            String _tmpBackupAdFormat;
            if (_cursor.isNull(_cursorIndexOfBackupAdFormat)) {
               _tmpBackupAdFormat = null;
            } else {
               _tmpBackupAdFormat = _cursor.getString(_cursorIndexOfBackupAdFormat);
            }

            // Booleans are stored as integers and mapped with != 0. For example, 1 becomes true, 0
            // becomes false, any other non-zero value also becomes true, and NULL becomes null.
            Boolean _tmpBackupAdEnable;
            if (_cursor.isNull(_cursorIndexOfBackupAdEnable)) {
               _tmpBackupAdEnable = null;
            } else {
               _tmpBackupAdEnable = _cursor.getInt(_cursorIndexOfBackupAdEnable) != 0;
            }

            // The time values are read with getLong into a boxed Long, so NULL stays null and
            // large values are not truncated to int.
            Long _tmpTimeOut;
            if (_cursor.isNull(_cursorIndexOfTimeOut)) {
               _tmpTimeOut = null;
            } else {
               _tmpTimeOut = _cursor.getLong(_cursorIndexOfTimeOut);
            }

            Long _tmpTimeExtend;
            if (_cursor.isNull(_cursorIndexOfTimeExtend)) {
               _tmpTimeExtend = null;
            } else {
               _tmpTimeExtend = _cursor.getLong(_cursorIndexOfTimeExtend);
            }

            Long _tmpTimeReload;
            if (_cursor.isNull(_cursorIndexOfTimeReload)) {
               _tmpTimeReload = null;
            } else {
               _tmpTimeReload = _cursor.getLong(_cursorIndexOfTimeReload);
            }

            Long _tmpTimeOutSoon;
            if (_cursor.isNull(_cursorIndexOfTimeOutSoon)) {
               _tmpTimeOutSoon = null;
            } else {
               _tmpTimeOutSoon = _cursor.getLong(_cursorIndexOfTimeOutSoon);
            }

            Long _tmpTimeOutWaitLoading;
            if (_cursor.isNull(_cursorIndexOfTimeOutWaitLoading)) {
               _tmpTimeOutWaitLoading = null;
            } else {
               _tmpTimeOutWaitLoading = _cursor.getLong(_cursorIndexOfTimeOutWaitLoading);
            }

            // Uses the same integer-to-Boolean rule as backupAdEnable: non-zero means true and
            // NULL stays null.
            Boolean _tmpEnableTimeOutWaitLoading;
            if (_cursor.isNull(_cursorIndexOfEnableTimeOutWaitLoading)) {
               _tmpEnableTimeOutWaitLoading = null;
            } else {
               _tmpEnableTimeOutWaitLoading = _cursor.getInt(_cursorIndexOfEnableTimeOutWaitLoading) != 0;
            }

            Boolean _tmpDisableAd;
            if (_cursor.isNull(_cursorIndexOfDisableAd)) {
               _tmpDisableAd = null;
            } else {
               _tmpDisableAd = _cursor.getInt(_cursorIndexOfDisableAd) != 0;
            }

            Boolean _tmpDisableDataLocal;
            if (_cursor.isNull(_cursorIndexOfDisableDataLocal)) {
               _tmpDisableDataLocal = null;
            } else {
               _tmpDisableDataLocal = _cursor.getInt(_cursorIndexOfDisableDataLocal) != 0;
            }

            Boolean _tmpEnableBid;
            if (_cursor.isNull(_cursorIndexOfEnableBid)) {
               _tmpEnableBid = null;
            } else {
               _tmpEnableBid = _cursor.getInt(_cursorIndexOfEnableBid) != 0;
            }

            String _tmpCustomLabel;
            if (_cursor.isNull(_cursorIndexOfCustomLabel)) {
               _tmpCustomLabel = null;
            } else {
               _tmpCustomLabel = _cursor.getString(_cursorIndexOfCustomLabel);
            }

            // Positional constructor call. The order is idAuto, the three format/network strings,
            // backupAdEnable, the five times, the four remaining Booleans, and customLabel last.
            // Any reordering of the columns has to be matched here.
            _result = new IKSdkFirstAdDto(_tmpIdAuto, _tmpAdFormat, _tmpAdNetwork, _tmpBackupAdFormat, _tmpBackupAdEnable, _tmpTimeOut, _tmpTimeExtend, _tmpTimeReload, _tmpTimeOutSoon, _tmpTimeOutWaitLoading, _tmpEnableTimeOutWaitLoading, _tmpDisableAd, _tmpDisableDataLocal, _tmpEnableBid, _tmpCustomLabel);
         } else {
            _result = null;
         }

         _output = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _output;
   }

   /**
    * Reads the first row of ik_sdk_inter_config into an IKSdkInterDto using the shared
    * loadMode/maxQueue/label/adapters mapping. Not to be confused with getConfigInter, which reads
    * ik_prod_inter_config.
    */
   @Override
   public final IKSdkInterDto getSDKInter() {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ik_sdk_inter_config", 0);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      IKSdkInterDto _output;
      try {
         int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
         int _cursorIndexOfLoadMode = CursorUtil.getColumnIndexOrThrow(_cursor, "loadMode");
         int _cursorIndexOfMaxQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxQueue");
         int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
         int _cursorIndexOfAdapters = CursorUtil.getColumnIndexOrThrow(_cursor, "adapters");
         IKSdkInterDto _result;
         if (_cursor.moveToFirst()) {
            int _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
            IKSdkInterDto _item = new IKSdkInterDto(_tmpIdAuto);
            String _tmpLoadMode;
            if (_cursor.isNull(_cursorIndexOfLoadMode)) {
               _tmpLoadMode = null;
            } else {
               _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
            }

            _item.setLoadMode(_tmpLoadMode);
            _item.setMaxQueue(_cursor.isNull(_cursorIndexOfMaxQueue) ? null : _cursor.getInt(_cursorIndexOfMaxQueue));
            String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
               _tmpLabel = null;
            } else {
               _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }

            _item.setLabel(_tmpLabel);
            String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdapters)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfAdapters);
            }

            _item.setAdapters(this.adapterDtoConverter.toList(_tmp));
            _result = _item;
         } else {
            _result = null;
         }

         _output = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _output;
   }

   /**
    * Reads the first row of ik_sdk_mrec_config into an IKSdkMRECDto. The query holds no
    * transaction, so it only sees committed data.
    */
   @Override
   public final IKSdkMRECDto getSDKMREC() {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ik_sdk_mrec_config", 0);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      IKSdkMRECDto _output;
      try {
         int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
         int _cursorIndexOfLoadMode = CursorUtil.getColumnIndexOrThrow(_cursor, "loadMode");
         int _cursorIndexOfMaxQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxQueue");
         int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
         int _cursorIndexOfAdapters = CursorUtil.getColumnIndexOrThrow(_cursor, "adapters");
         IKSdkMRECDto _result;
         if (_cursor.moveToFirst()) {
            int _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
            IKSdkMRECDto _item = new IKSdkMRECDto(_tmpIdAuto);
            String _tmpLoadMode;
            if (_cursor.isNull(_cursorIndexOfLoadMode)) {
               _tmpLoadMode = null;
            } else {
               _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
            }

            _item.setLoadMode(_tmpLoadMode);
            _item.setMaxQueue(_cursor.isNull(_cursorIndexOfMaxQueue) ? null : _cursor.getInt(_cursorIndexOfMaxQueue));
            String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
               _tmpLabel = null;
            } else {
               _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }

            _item.setLabel(_tmpLabel);
            String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdapters)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfAdapters);
            }

            _item.setAdapters(this.adapterDtoConverter.toList(_tmp));
            _result = _item;
         } else {
            _result = null;
         }

         _output = _result;
      } finally {
         // The cursor is closed first and the pooled query is released second, matching the order
         // used in every reader of this class.
         _cursor.close();
         _statement.release();
      }

      return _output;
   }

   /**
    * Reads the first row of ik_sdk_native_config into an IKSdkNativeDto. ik_sdk_native_fs_config
    * is a separate table read by getSDKNativeFullScreen.
    */
   @Override
   public final IKSdkNativeDto getSDKNative() {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ik_sdk_native_config", 0);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      IKSdkNativeDto _output;
      try {
         int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
         int _cursorIndexOfLoadMode = CursorUtil.getColumnIndexOrThrow(_cursor, "loadMode");
         int _cursorIndexOfMaxQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxQueue");
         int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
         int _cursorIndexOfAdapters = CursorUtil.getColumnIndexOrThrow(_cursor, "adapters");
         IKSdkNativeDto _result;
         if (_cursor.moveToFirst()) {
            int _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
            IKSdkNativeDto _item = new IKSdkNativeDto(_tmpIdAuto);
            String _tmpLoadMode;
            if (_cursor.isNull(_cursorIndexOfLoadMode)) {
               _tmpLoadMode = null;
            } else {
               _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
            }

            _item.setLoadMode(_tmpLoadMode);
            _item.setMaxQueue(_cursor.isNull(_cursorIndexOfMaxQueue) ? null : _cursor.getInt(_cursorIndexOfMaxQueue));
            String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
               _tmpLabel = null;
            } else {
               _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }

            _item.setLabel(_tmpLabel);
            String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdapters)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfAdapters);
            }

            _item.setAdapters(this.adapterDtoConverter.toList(_tmp));
            _result = _item;
         } else {
            _result = null;
         }

         _output = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _output;
   }

   /**
    * Reads the first row of ik_sdk_native_fs_config into an IKSdkNativeFullScreenDto, or returns
    * null when that table is empty.
    */
   @Override
   public final IKSdkNativeFullScreenDto getSDKNativeFullScreen() {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ik_sdk_native_fs_config", 0);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      IKSdkNativeFullScreenDto _output;
      try {
         int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
         int _cursorIndexOfLoadMode = CursorUtil.getColumnIndexOrThrow(_cursor, "loadMode");
         int _cursorIndexOfMaxQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxQueue");
         int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
         int _cursorIndexOfAdapters = CursorUtil.getColumnIndexOrThrow(_cursor, "adapters");
         IKSdkNativeFullScreenDto _result;
         if (_cursor.moveToFirst()) {
            int _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
            IKSdkNativeFullScreenDto _item = new IKSdkNativeFullScreenDto(_tmpIdAuto);
            String _tmpLoadMode;
            if (_cursor.isNull(_cursorIndexOfLoadMode)) {
               _tmpLoadMode = null;
            } else {
               _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
            }

            _item.setLoadMode(_tmpLoadMode);
            _item.setMaxQueue(_cursor.isNull(_cursorIndexOfMaxQueue) ? null : _cursor.getInt(_cursorIndexOfMaxQueue));
            String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
               _tmpLabel = null;
            } else {
               _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }

            _item.setLabel(_tmpLabel);
            String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdapters)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfAdapters);
            }

            _item.setAdapters(this.adapterDtoConverter.toList(_tmp));
            _result = _item;
         } else {
            _result = null;
         }

         _output = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _output;
   }

   /**
    * Reads the first row of ik_sdk_open_config into an IKSdkOpenDto. It has the same shape as the
    * other ad-format getters, with adapters decoded through adapterDtoConverter.toList.
    */
   @Override
   public final IKSdkOpenDto getSDKOpen() {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ik_sdk_open_config", 0);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      IKSdkOpenDto _output;
      try {
         int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
         int _cursorIndexOfLoadMode = CursorUtil.getColumnIndexOrThrow(_cursor, "loadMode");
         int _cursorIndexOfMaxQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxQueue");
         int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
         int _cursorIndexOfAdapters = CursorUtil.getColumnIndexOrThrow(_cursor, "adapters");
         IKSdkOpenDto _result;
         if (_cursor.moveToFirst()) {
            int _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
            IKSdkOpenDto _item = new IKSdkOpenDto(_tmpIdAuto);
            String _tmpLoadMode;
            if (_cursor.isNull(_cursorIndexOfLoadMode)) {
               _tmpLoadMode = null;
            } else {
               _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
            }

            _item.setLoadMode(_tmpLoadMode);
            _item.setMaxQueue(_cursor.isNull(_cursorIndexOfMaxQueue) ? null : _cursor.getInt(_cursorIndexOfMaxQueue));
            String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
               _tmpLabel = null;
            } else {
               _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }

            _item.setLabel(_tmpLabel);
            String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdapters)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfAdapters);
            }

            _item.setAdapters(this.adapterDtoConverter.toList(_tmp));
            _result = _item;
         } else {
            _result = null;
         }

         _output = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _output;
   }

   /**
    * Reads the first row of ik_sdk_reward_config into an IKSdkRewardDto. A NULL label or loadMode
    * comes back as null, not as an empty string.
    */
   @Override
   public final IKSdkRewardDto getSDKReward() {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ik_sdk_reward_config", 0);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      IKSdkRewardDto _output;
      try {
         int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
         int _cursorIndexOfLoadMode = CursorUtil.getColumnIndexOrThrow(_cursor, "loadMode");
         int _cursorIndexOfMaxQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxQueue");
         int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
         int _cursorIndexOfAdapters = CursorUtil.getColumnIndexOrThrow(_cursor, "adapters");
         IKSdkRewardDto _result;
         if (_cursor.moveToFirst()) {
            int _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
            IKSdkRewardDto _item = new IKSdkRewardDto(_tmpIdAuto);
            String _tmpLoadMode;
            if (_cursor.isNull(_cursorIndexOfLoadMode)) {
               _tmpLoadMode = null;
            } else {
               _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
            }

            _item.setLoadMode(_tmpLoadMode);
            _item.setMaxQueue(_cursor.isNull(_cursorIndexOfMaxQueue) ? null : _cursor.getInt(_cursorIndexOfMaxQueue));
            String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
               _tmpLabel = null;
            } else {
               _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }

            _item.setLabel(_tmpLabel);
            String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdapters)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfAdapters);
            }

            _item.setAdapters(this.adapterDtoConverter.toList(_tmp));
            _result = _item;
         } else {
            _result = null;
         }

         _output = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _output;
   }

   /**
    * Reads the first row of ik_sdk_reward_inter_config into an IKSdkRewardInterDto, which is
    * separate from the plain reward DTO read by getSDKReward.
    */
   @Override
   public final IKSdkRewardInterDto getSDKRewardInter() {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ik_sdk_reward_inter_config", 0);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      IKSdkRewardInterDto _output;
      try {
         int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
         int _cursorIndexOfLoadMode = CursorUtil.getColumnIndexOrThrow(_cursor, "loadMode");
         int _cursorIndexOfMaxQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxQueue");
         int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
         int _cursorIndexOfAdapters = CursorUtil.getColumnIndexOrThrow(_cursor, "adapters");
         IKSdkRewardInterDto _result;
         if (_cursor.moveToFirst()) {
            int _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
            IKSdkRewardInterDto _item = new IKSdkRewardInterDto(_tmpIdAuto);
            String _tmpLoadMode;
            if (_cursor.isNull(_cursorIndexOfLoadMode)) {
               _tmpLoadMode = null;
            } else {
               _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
            }

            _item.setLoadMode(_tmpLoadMode);
            _item.setMaxQueue(_cursor.isNull(_cursorIndexOfMaxQueue) ? null : _cursor.getInt(_cursorIndexOfMaxQueue));
            String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
               _tmpLabel = null;
            } else {
               _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }

            _item.setLabel(_tmpLabel);
            String _tmp;
            if (_cursor.isNull(_cursorIndexOfAdapters)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfAdapters);
            }

            _item.setAdapters(this.adapterDtoConverter.toList(_tmp));
            _result = _item;
         } else {
            _result = null;
         }

         _output = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _output;
   }

   /**
    * Hands the whole list to openDefaultInserter inside one transaction. If the adapter throws
    * partway through, the rows it already wrote in this call are rolled back as well, so the list
    * is stored entirely or not at all.
    */
   @Override
   public final void insertAllOpenDefault(List<IKSdkDataOpLocalDto> list) {
      this.database.assertNotSuspendingTransaction();
      // The transaction begins after the suspension check and before the adapter runs, so every
      // write the adapter makes falls inside it.
      this.database.beginTransaction();

      try {
         this.openDefaultInserter.insert(list);
         this.database.setTransactionSuccessful();
      } finally {
         // Runs on success and on failure. Without a preceding setTransactionSuccessful call it
         // rolls back.
         this.database.endTransaction();
      }

   }

   /**
    * Writes the UserBillingDetail list in one transaction through userBillingInserter. The list's
    * handling of duplicates or conflicts is decided by the adapter, not here.
    */
   @Override
   public final void insertAllUserBilling(List<UserBillingDetail> list) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         this.userBillingInserter.insert(list);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   /**
    * Passes one IKSdkBackupAdDto to backupInserter in its own transaction. getBackupDto later
    * reads the first row of ik_sdk_default_config.
    */
   @Override
   public final void insertBackup(IKSdkBackupAdDto iKSdkBackupAdDto) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         this.backupInserter.insert(iKSdkBackupAdDto);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   /**
    * Writes an IKSdkProdInterDto through configInterInserter. Running deleteAllSDKConfigInter and
    * then this method gives two commits unless the caller supplies an outer transaction.
    */
   @Override
   public final void insertConfigInter(IKSdkProdInterDto iKSdkProdInterDto) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         this.configInterInserter.insert(iKSdkProdInterDto);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   /**
    * Writes an IKSdkCustomNCLDto through configNclInserter inside a single transaction that is
    * committed only if the insert returns normally.
    */
   @Override
   public final void insertConfigNCL(IKSdkCustomNCLDto iKSdkCustomNCLDto) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         this.configNclInserter.insert(iKSdkCustomNCLDto);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   /**
    * Writes an IKSdkProdOpenDto through configOpenInserter. A failure rolls back and propagates to
    * the caller.
    */
   @Override
   public final void insertConfigOpen(IKSdkProdOpenDto iKSdkProdOpenDto) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         this.configOpenInserter.insert(iKSdkProdOpenDto);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   /**
    * Writes an IKSdkProdRewardDto through configRewardInserter. Called inside a caller's
    * transaction, this nests and defers the commit to the outermost end.
    */
   @Override
   public final void insertConfigReward(IKSdkProdRewardDto iKSdkProdRewardDto) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         this.configRewardInserter.insert(iKSdkProdRewardDto);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   /**
    * Writes an IKSdkProdWidgetDto through configWidgetInserter in a transaction of its own.
    */
   @Override
   public final void insertConfigWidget(IKSdkProdWidgetDto iKSdkProdWidgetDto) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         this.configWidgetInserter.insert(iKSdkProdWidgetDto);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   /**
    * Writes an IKGkAdDto through gkAdInserter. getIKGkAdDto later rebuilds it from five ad
    * columns.
    */
   @Override
   public final void insertIKGkAdDto(IKGkAdDto iKGkAdDto) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         this.gkAdInserter.insert(iKGkAdDto);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   /**
    * Single-object form of insertAllOpenDefault, sharing the same openDefaultInserter. Only this
    * one DTO is written in the transaction.
    */
   @Override
   public final void insertOpenDefault(IKSdkDataOpLocalDto iKSdkDataOpLocalDto) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         this.openDefaultInserter.insert(iKSdkDataOpLocalDto);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   /**
    * Writes an IKSdkAudioIconDto through audioIconInserter. The calling thread blocks until the
    * commit or the rollback finishes.
    */
   @Override
   public final void insertSDKAudioIcon(IKSdkAudioIconDto iKSdkAudioIconDto) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         this.audioIconInserter.insert(iKSdkAudioIconDto);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   /**
    * Writes an IKSdkBannerDto through bannerInserter inside one transaction. If the insert throws,
    * setTransactionSuccessful is skipped and nothing is kept.
    */
   @Override
   public final void insertSDKBanner(IKSdkBannerDto iKSdkBannerDto) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         this.bannerInserter.insert(iKSdkBannerDto);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   /**
    * Writes an IKSdkBannerCollapseDto through bannerCollapseInserter.
    */
   @Override
   public final void insertSDKBannerCollapse(IKSdkBannerCollapseDto iKSdkBannerCollapseDto) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         this.bannerCollapseInserter.insert(iKSdkBannerCollapseDto);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   /**
    * Writes an IKSdkBannerCollapseCustomDto through bannerCollapseCustomInserter, with the same
    * begin, mark and end sequence as every insert here.
    */
   @Override
   public final void insertSDKBannerCollapseCustom(IKSdkBannerCollapseCustomDto iKSdkBannerCollapseCustomDto) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         this.bannerCollapseCustomInserter.insert(iKSdkBannerCollapseCustomDto);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   /**
    * Writes an IKSdkBannerInlineDto through bannerInlineInserter.
    */
   @Override
   public final void insertSDKBannerInline(IKSdkBannerInlineDto iKSdkBannerInlineDto) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         this.bannerInlineInserter.insert(iKSdkBannerInlineDto);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   /**
    * Writes an IKSdkFirstAdDto through firstAdInserter, one of the two inserters constructed
    * without this DAO.
    */
   @Override
   public final void insertSDKFirstAd(IKSdkFirstAdDto iKSdkFirstAdDto) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         this.firstAdInserter.insert(iKSdkFirstAdDto);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   /**
    * Writes an IKSdkInterDto through interInserter, not configInterInserter.
    */
   @Override
   public final void insertSDKInter(IKSdkInterDto iKSdkInterDto) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         this.interInserter.insert(iKSdkInterDto);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   /**
    * Writes an IKSdkMRECDto through mrecInserter in its own transaction.
    */
   @Override
   public final void insertSDKMREC(IKSdkMRECDto iKSdkMRECDto) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         this.mrecInserter.insert(iKSdkMRECDto);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   /**
    * Writes an IKSdkNativeDto through nativeInserter. The full-screen native DTO uses
    * insertSDKNativeFullScreen.
    */
   @Override
   public final void insertSDKNative(IKSdkNativeDto iKSdkNativeDto) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         this.nativeInserter.insert(iKSdkNativeDto);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   /**
    * Writes an IKSdkNativeFullScreenDto through nativeFullScreenInserter.
    */
   @Override
   public final void insertSDKNativeFullScreen(IKSdkNativeFullScreenDto iKSdkNativeFullScreenDto) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         this.nativeFullScreenInserter.insert(iKSdkNativeFullScreenDto);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   /**
    * Writes an IKSdkOpenDto through openInserter. The open-default and prod-open DTOs use other
    * methods.
    */
   @Override
   public final void insertSDKOpen(IKSdkOpenDto iKSdkOpenDto) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         this.openInserter.insert(iKSdkOpenDto);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   /**
    * Writes an IKSdkRewardDto through rewardInserter.
    */
   @Override
   public final void insertSDKReward(IKSdkRewardDto iKSdkRewardDto) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         this.rewardInserter.insert(iKSdkRewardDto);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   /**
    * Writes an IKSdkRewardInterDto through rewardInterInserter. This is the last of the insert
    * methods, and all of them follow this one-transaction-per-call shape.
    */
   @Override
   public final void insertSDKRewardInter(IKSdkRewardInterDto iKSdkRewardInterDto) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         this.rewardInterInserter.insert(iKSdkRewardInterDto);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   /**
    * Looks up one billing row by orderId and returns the first match, or null. Because SQL's `=
    * NULL` comparison never evaluates to true, a null orderId binds NULL and so returns null even
    * if a row with a NULL orderId exists.
    */
   @Override
   public final UserBillingDetail getUserBillingDto(String orderId) {
      // One placeholder, hence the argument count 1. Binding indexes start at 1, not 0.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ik_sdk_user_billing_config WHERE orderId = ?", 1);
      // The null case needs bindNull, because bindString cannot carry a null value.
      if (orderId == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, orderId);
      }

      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      UserBillingDetail _output;
      try {
         int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
         int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
         UserBillingDetail _result;
         // moveToFirst picks the first matching row. If several rows share the orderId, the rest
         // are ignored.
         if (_cursor.moveToFirst()) {
            String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
               _tmpOrderId = null;
            } else {
               _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }

            String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
               _tmpEndDate = null;
            } else {
               _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }

            _result = new UserBillingDetail(_tmpOrderId, _tmpEndDate);
         } else {
            _result = null;
         }

         _output = _result;
      } finally {
         // Also runs when a column lookup throws, so the pooled query with its bound orderId is
         // always released.
         _cursor.close();
         _statement.release();
      }

      return _output;
   }
}
